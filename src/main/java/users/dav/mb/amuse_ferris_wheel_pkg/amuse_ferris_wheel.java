/*
 * Builds a ferris-wheel model for an EJS simulation that turns the wheel at a constant angular
 * speed and supplies car positions and force vectors to the view. Static helpers record
 * description pages and resources. The constructor creates the simulation object. _resetModel sets
 * the default variables and creates the inner ODE object. _initializeModel runs _initialization1
 * and then initializes the solvers. Each _stepModel advances the ODE, whose state array mirrors
 * theta, omega and t. The _method_for_ callbacks read those shared fields to size and rotate the
 * drawing and to apply clamped control input.
 */
package users.dav.mb.amuse_ferris_wheel_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;
import org.opensourcephysics.numerics.ode_solvers.rk.EulerRichardson;
import org.opensourcephysics.numerics.ode_solvers.symplectic.VelocityVerletSavvy;
import org.opensourcephysics.tools.ResourceLoader;

public class amuse_ferris_wheel extends Model {

// -----------------------------------------------------
// Information methods
// -----------------------------------------------------

	/**
	 * Adds an html page to a set of pages associated with a key.
	 * The set is searched to pick an appropriate page when the user choose to display Html of this model.
	 * @param localeCode String. A locale code like "es_ES", "en_US" etc. If none applies, pass "_default_" for the default item
	 * @param pageName String. An string associated with the the key. This is the name we will se in the menu to access the page
	 * @param pageAddress String. The address of the html page
	 * @param pageKey String. The key to the set where we will add this page
	 */
	static public void _addHtmlPageInfo(String pageKey,String localeCode,String pageName,String pageAddress) {
        // Pages are grouped by key, and the set for a key is created the first time that key is
        // used, so later calls add to the same set.
        Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageKey);
	    if (pageSet == null) {
	    	pageSet = new HashSet<HtmlPageInfo>();
        	__htmlPagesMap.put(pageKey,pageSet);
	    	}
        LocaleItem localeItem = LocaleItem.getLocaleItem(localeCode);
	    // When the locale code does not resolve to a LocaleItem, the page is dropped without any
	    // message.
	    if (localeItem != null) pageSet.add(new HtmlPageInfo(localeItem,pageName,pageAddress));
		}

        
    /**
     * An exact locale match returns at once. Otherwise the result is a default-locale page met
     * during the loop, or null when the key has no set or no page qualifies.
     */
    static public HtmlPageInfo _getHtmlPageClassInfo(String pageKey, LocaleItem localeItem) {
        Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageKey);
	    if (pageSet == null) return null;
	    	HtmlPageInfo defaultLocalePage = null;
        	for (HtmlPageInfo hpi : pageSet) {
	            if (hpi.getLocaleItem().isDefaultItem()) defaultLocalePage = hpi;
	            if (hpi.getLocaleItem().equals(localeItem)) return hpi;
	    		}
        	return defaultLocalePage;
	    }
    
    @Override
    public HtmlPageInfo _getHtmlPageInfo(String pageKey, LocaleItem localeItem) {
    	// Delegates to the static lookup, so pages registered before the model existed are found
    	// here too.
    	return _getHtmlPageClassInfo(pageKey, localeItem);
    }
      
    static public String _getEjsModel() { return "/users/dav/mb/amuse_ferris_wheel.ejs"; }
      
    public static String _getModelDirectory()  { return "users/dav/mb/"; }
      
    static public Dimension _getEjsAppletDimension() { return new Dimension(500, 522); }
      
    /**
     * A new set is built on each call, so a caller can change it without affecting later calls.
     */
    static public Set<String> _getEjsResources() {
  		Set<String> allResources = new HashSet<String>();
        allResources.add("/users/dav/mb/ferris_wheel/ferris.html");
        allResources.add("/users/dav/mb/ferris_wheel/woman.gif");
        allResources.add("/users/dav/mb/ferris_wheel/ferris.jpg");
        allResources.add("/users/dav/mb/ferris_wheel/man.gif");
        return allResources;
  		}
      
    /**
     * Parses launch flags, applies the look and feel, registers search paths and the library path,
     * and adds the description page. Every path in the shown code returns true.
     */
    static public boolean _common_initialization(String[] args) {
        String look_feel = null;
        boolean decorate = true;
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                // "-_lookAndFeel" consumes the next argument, and as the last argument it is
                // ignored. The decorate flags only matter when a look and feel was given, because
                // decorate is used only in setLookAndFeel.
                if (args[i].equals ("-_lookAndFeel") && i+1 < args.length) look_feel = args[++i];
                else if (args[i].equals ("-_decorateWindows")) decorate = true;
                else if (args[i].equals ("-_doNotDecorateWindows")) decorate = false;
	    		}
	    	}
        if (look_feel != null) OSPRuntime.setLookAndFeel(decorate,look_feel);
        ResourceLoader.addSearchPath(_getModelDirectory());

        boolean correct_OSP    = false;
        boolean correct_OSP_ejs = false;
        try {
            // Failures while reading system properties are swallowed so that startup continues.
            if ("true".equals(System.getProperty("org.osp.launcher"))) {
                org.opensourcephysics.display.OSPRuntime.setLauncherMode(true);
	    		}
	    	} catch (Exception exc) { }
        try {
            // correct_OSP becomes true only when the osp_ejs property exists. Otherwise the
            // library path is set in the block below.
            if (System.getProperty("osp_ejs") != null) {
                correct_OSP_ejs = true;
                Simulation.setPathToLibrary ("/Users/example/Documents/EJS_5.0 beta/bin/config/");
               correct_OSP = true;
	    		}
	    	} catch (Exception exc) {
            correct_OSP     = false;
            correct_OSP_ejs = false;
	    	}
        try {
            // A missing or non-numeric screen property makes parseInt throw, and that is ignored,
            // so the default screen stays in place.
            int screen = Integer.parseInt(System.getProperty("screen"));
            EjsControl.setDefaultScreen(screen);
	    	} catch (Exception exc) { }

       // Detect if the access is through the library
       if (correct_OSP==false) {
    	   Simulation.setPathToLibrary ("/Users/example/Documents/EJS_5.0 beta/bin/config/");

	    	}
  	    
        //---------------Adds a new Html page to the set associated to the key "Description Page".
        String mainEjsLocale = "_default_"; //Locale of the original EJS model
		// Registering here makes the description page available to _getHtmlPageInfo before any
		// model instance is built.
		_addHtmlPageInfo("Description Page",mainEjsLocale,"Description Page","/users/dav/mb/ferris_wheel/ferris.html");
		//---------------Write the invocations to add more html pages of that set below...
  	    
        return true;
	    }
      
    public static void main(String[] args) {
        if (! _common_initialization(args)) {
            if (OSPRuntime.isLauncherMode()) return;
            System.exit(-1);
            }
        // Builds the model with the arguments and OSPCompiled set to true. The constructor creates
        // and configures the simulation.
        new amuse_ferris_wheel(args);
        }
   
    public static JComponent getModelPane(String [] args, JFrame container) {
    	if (!_common_initialization(args)) return null;
    	// Builds the model inside the given frame and returns the view's "drawingFrame" component
    	// so that it can be embedded. It returns null only if initialization reports failure.
    	amuse_ferris_wheel theModel = new amuse_ferris_wheel("drawingFrame", container, null,null,args,true);
    	return (JComponent) theModel._getView().getComponent("drawingFrame");
    }
      
  	public amuse_ferris_wheel() { this(null,null,null,null,null,false); }

    public amuse_ferris_wheel(String[] args) { this(null,null,null,null,args,true); }
       
      
    public amuse_ferris_wheel(String _name,Frame _frame,URL _codebase,LauncherApplet _applet,String[] _arguments,boolean OSPCompiled) {
    	// Control windows stay hidden while the simulation and view are built and argument
    	// processing runs, and are allowed to show again afterwards.
    	ControlWindow.setKeepHidden(true);
        __theArguments = _arguments;
        __theApplet    = _applet;
        NumberFormat nf = NumberFormat.getInstance();
        if (nf instanceof DecimalFormat) {
            DecimalFormat fmtd = (DecimalFormat)nf;
            fmtd.getDecimalFormatSymbols().setDecimalSeparator('.');
         	}
        _simulation = new amuse_ferris_wheelSimulation(this,_name,_frame,_codebase,OSPCompiled);
        _simulation.processArguments(_arguments);
        ControlWindow.setKeepHidden(false);
		}
            
//------------------------------------------------------
// Implementation
//------------------------------------------------------
	@Override
    public String            _getClassEjsModel()            		{ return _getEjsModel();}
    
    @Override
    public Set<String> 		 _getClassEjsResources()       		{ return _getEjsResources(); }
    
    @Override
    public String            _getClassModelDirectory()            	{ return _getModelDirectory();}

    /**
     * Returns the interface of this model
     * @return A reference to the View
     */
	public amuse_ferris_wheelView _view = null;
	@Override
    public View              _getView()           			{ return _view; }
    
	/**
	 * Returns the simulation of this model
	 * @return A reference to the Simulation
	 */
    public amuse_ferris_wheelSimulation _simulation = null;
	@Override
    public Simulation        _getSimulation()         		{ return _simulation; }
    
	
    public amuse_ferris_wheel _model = this; //Allows referencing the model by the name of the class instead of "_model".
    
    @Override
    public int _getPreferredStepsPerDisplay() {
        // One model step per display refresh.
        return 1;
    	}
    
    @Override
    public void _resetModel() {

        // And introduce here the variables and arrays to render
        // and any other variable used by the control.
        _isEnabled_initialization1 =  true  ;
        _isEnabled_evolution1 =  true  ;
        // N = 12 sets the array length to N-1 = 11 car slots.
        N =  12  ;
        R =  40. ;
        theta =  0.  ;
        // instantiate x array
        x=new double[N-1];
        // Initializes each element in the array to the value of 0
        for(int index=0; index<N-1; index++)
          x[index]=0;
        // instantiate y array
        y=new double[N-1];
        // Initializes each element in the array to the value of 0
        for(int index=0; index<N-1; index++)
          y[index]=0;
        // instantiate rot array
        rot=new double[N-1];
        // Initializes each element in the array to the value of 0
        for(int index=0; index<N-1; index++)
          rot[index]=0;
        v =  10.  ;
        // Derived from the defaults: 10/40 = 0.25 rad/s.
        omega =  v/R  ;
        g =  9.8 ;
        dt =  0.1  ;
        t =  0.  ;
        newV =  10.  ;
        newR =  40.  ;
        visible =  false  ;
        visible2 =  false  ;
        // Matches 1.125*R for R = 40, the value _initialization1 would compute.
        size =  45.  ;
        // A fresh ODE object is made on each reset. Its constructor registers it under "Evol
        // Page", replacing the previous entry.
        _ODEi_evolution1 = new _ODE_evolution1();  
    	}


    public void _initializeSolvers(){
        // Initializes every registered ODE, which copies the current variables into its state.
        for (EjsS_ODE solver : _privateOdesList.values()) solver.initializeSolver();
    	}

    @Override
    public void _initializeModel() {
        __shouldBreak = false;
        // Do initialization actions 
        if (_isEnabled_initialization1) { _initialization1(); }
        // When the initialization page asks to break, the solvers are not initialized.
        if (__shouldBreak) return;
        // Solvers run after initialization so they pick up the angle, speed and time that
        // _initialization1 sets.
        _initializeSolvers(); // ODEs are reinitialized after initialization actions
    	}

    @Override
    public void _automaticResetSolvers() { _ODEi_evolution1.automaticResetSolver(); }

    @Override
    public void _resetSolvers() { _ODEi_evolution1.resetSolver(); }

    @Override
    public void _stepModel() {
        __shouldBreak = false;
        // Do step actions
        if (_isEnabled_evolution1) { _ODEi_evolution1.step(); }
        if (__shouldBreak) return;
    	}
     
    @Override
    public void _updateModel() {
        __shouldBreak = false;
    	}
    
    /**
     * Frees memory before exiting the simulation.
     */
    @Override
    public void _freeMemory() {
    	getSimulation().setEnded(); 
        x = null;
        y = null;
        rot = null;
        // After this the model cannot step until _resetModel creates a new ODE.
        _ODEi_evolution1 = null;
    	System.gc();
    	}


    //------------------------------------------------------
    // Solvers and their access through the getEventSolver() methods
    //------------------------------------------------------

    protected Hashtable<String,EjsS_ODE> _privateOdesList = new Hashtable<String,EjsS_ODE>(); // A hash table of ODEs by their page name
    
    public EjsS_ODE _getODE(String pageName) {
        // Hashtable rejects null keys, so a null page name throws and yields null. An unknown name
        // returns null directly.
        try { return _privateOdesList.get(pageName); } 
        catch (Exception exc) { return null; }
    	}
    
    public InterpolatorEventSolver _getEventSolver(String pageName) {
        // An unknown page makes get return null, and the chained call then throws, so the result
        // is null.
        try { return _privateOdesList.get(pageName).getEventSolver(); } 
        catch (Exception exc) { return null; }
    	}
    
    public void _setSolverClass(String pageName,Class<?> solverClass){
        try { _privateOdesList.get(pageName).setSolverClass(solverClass); } 
        catch (Exception exc) { System.err.println("There is no ODE with this name "+pageName);}
    	}
    
    public String _setSolverClass(String pageName,String solverClassName){
        // A null name is rejected before lookup, because setSolverClass would call trim on it.
        if (solverClassName==null) { System.err.println("Null solver class name!"); return null;}
            try { return _privateOdesList.get(pageName).setSolverClass(solverClassName); } 
            catch (Exception exc) { System.err.println("There is no ODE with this name "+pageName); return null;}
        }
        
    // ----------------------------------------
    // Simulation's private variables and methods
    // ----------------------------------------

    public int N =  12 ;
    public double R =  40. ;
    public double theta =  0. ;
    public double[] x;
    public double[] y;
    public double[] rot;
    public double v =  10. ;
    /**
     * Angular speed in rad/s. It is the second state variable of the ODE and is recomputed as v/R
     * by initialization and by the speed slider.
     */
    public double omega =  v/R ;
    public double g =  9.8 ;
    public double dt =  0.1 ;
    public double t =  0. ;
    /**
     * newV and newR hold control input, clamped by their callbacks, and are copied into v and R
     * only by _initialization1.
     */
    public double newV =  10. ;
    public double newR =  40. ;
    public boolean visible =  false ;
    public boolean visible2 =  false ;
    /**
     * Half-width of the drawing area, read by the minimumX and minimumY callbacks.
     */
    public double size =  45. ;

    // Page management variables
    private boolean _isEnabled_initialization1 = true;
    private boolean _isEnabled_evolution1 = true;
    /**
     * Recreated by each _resetModel. It is null after _freeMemory.
     */
    private _ODE_evolution1 _ODEi_evolution1;
    
    static {
        // The static block runs before any static call, so __htmlPagesMap exists when
        // _addHtmlPageInfo first runs.
        __translatorUtil = new TranslatorUtil(); // used by the getMessage method
        __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
        }
    static private Map<String,Set<HtmlPageInfo>> __htmlPagesMap;
    /**  Identifies a page for enabling/disabling */
    public void _setPageEnabled(String _page_name, boolean _enable) {
        boolean enableHasSet = false;
        if ("Init Page".equals(_page_name)) {
            _isEnabled_initialization1 = _enable;
            enableHasSet = true;
        }
        if ("Evol Page".equals(_page_name)) {
            _isEnabled_evolution1 = _enable;
            enableHasSet = true;
            // Toggling the evolution page flags the solver to reinitialize from the current
            // variables on its next step.
            _automaticResetSolvers();
        }
        // The two names are checked independently. Any other name only prints a warning.
        if (!enableHasSet) System.out.println("_setPageEnabled() warning. Page not found: " + _page_name);
    }
    
    // Model methods
    public  void _initialization1() {
        t =  0. ;
        theta =  0. ;
        v =  newV ;
        R =  newR ;
        // Keeps a margin around the wheel. For example, R = 40 gives size 45 and R = 100 gives
        // 112.5.
        size =  1.125 * R ;
        omega =  v/R ;
        // Reinitializing always leaves the simulation paused until Play is pressed.
        _pause();
        // With N = 12, delta = π/6 ≈ 0.5236 rad.
        double delta = 2*Math.PI/N;
        // Fills the 11 slots for angles delta through 11·delta. Angle 0, at y = -R, is drawn by
        // the carA, man and woman elements placed at -R. For i = 0: x = 40·sin(π/6) = 20, y ≈
        // -34.64, rot ≈ 0.5236.
        for(int i = 0; i < N-1; i++){
          x[i] = R*Math.sin((1+i)*delta);
          y[i] = -R*Math.cos((1+i)*delta);
          rot[i] = (1+i)*delta;
        }
    	}


    // ODE: _ODE_evolution1 : private to allow reset()
    private class _ODE_evolution1 implements EjsS_ODE, VelocityVerletSavvy {
        /**
         * Solver engine built by reflection from __solverClass.
         */
        private SolverEngine __solver = null;
        /**
         * Wraps the engine and drives each step. It is rebuilt whenever the solver class changes.
         */
        private InterpolatorEventSolver __eventSolver = null;
        private Class<?> __solverClass = null;
        private double[] __state = null;
        /**
         * Set once the user chooses to continue after an error. Later errors then only leave the
         * dialog unshown.
         */
        private boolean __ignoreErrors = false;
        /**
         * True until initializeSolver has run for the current engine.
         */
        private boolean __mustInitialize = true;
        private boolean __isEnabled = true; // ODE steps only under condition
        private boolean __mustUserReinitialize = false; // by this ODE
        /**
         * Set by __pushState when a variable changed outside the solver, and by
         * automaticResetSolver and error handling.
         */
        private boolean __mustReinitialize = true; // by other components
        
        _ODE_evolution1() {
            // Euler-Richardson is the default engine.
            __solverClass = EulerRichardson.class; // EjsS_ODE needs to know with class of solver is
            __instantiateSolver(); // fills the state array too.
            // Registration under this key is how _getODE, _getEventSolver and _setSolverClass find
            // this ODE.
            _privateOdesList.put("Evol Page",this);
        	}
        
        public InterpolatorEventSolver getEventSolver() { return __eventSolver; }
        
        public void setSolverClass(Class<?> solverClass) {
            __solverClass = solverClass;
            __instantiateSolver();
        	}
        
        public String setSolverClass(String solverClassName) {
            String solverpkg="org.opensourcephysics.numerics.ode_solvers.";
            String solverClassNameString=solverClassName.trim().toLowerCase();
            String prefix = null;
            // Matching works on substrings in this order, and the first hit wins. For example,
            // "Runge-Kutta-Fehlberg" contains "runge" and maps to rk.RK4, "Fehlberg 7(8)" maps to
            // rk.Fehlberg78, and "DOPRI 8(5)3" maps to rk.Dopri853.
            if (solverClassNameString.indexOf("euler")>=0){
                if (solverClassNameString.indexOf("rich")>=0) prefix = "rk.EulerRichardson";
                else prefix = "rk.Euler";
            	}
            else if (solverClassNameString.indexOf("verlet")>=0) prefix = "symplectic.VelocityVerlet";
            else if (solverClassNameString.indexOf("runge")>=0) prefix = "rk.RK4";
            else if (solverClassNameString.indexOf("rk4")>=0) prefix = "rk.RK4";
            else if (solverClassNameString.indexOf("boga")>=0) prefix = "rk.BogackiShampine23";
            else if (solverClassNameString.indexOf("cash")>=0) prefix = "rk.CashKarp45";
            else if (solverClassNameString.indexOf("fehl")>=0) {
                if (solverClassNameString.indexOf("7")>=0) prefix = "rk.Fehlberg78";
                else prefix = "rk.Fehlberg8";
            	}
            else if (solverClassNameString.indexOf("dorm")>=0 || solverClassNameString.indexOf("dopri")>=0) {
                if (solverClassNameString.indexOf("8")>=0) prefix = "rk.Dopri853";
                else prefix = "rk.Dopri5";
            	}
            else if (solverClassNameString.indexOf("radau")>=0) prefix = "rk.Radau5";
            else { System.err.println("There is no solver with this name "+solverClassNameString); return null; }
            // Now, try re-instantiating the solver
            try {
                final Class<?>thisSolverClass = Class.forName(solverpkg+prefix);
                setSolverClass(thisSolverClass);
           	}
            catch(final Exception exc) { exc.printStackTrace(); }
            // The composed class name is returned even when loading throws, because the exception
            // is only printed.
            return solverpkg+prefix;
        	}
        
        private void __instantiateSolver() {
            // Three slots: theta, omega, t. This order must match __pushState, getRate and the
            // copy-back in __privateStep.
            __state = new double[3];
            __pushState();
            try {
                // Uses the engine's no-argument constructor.
                __solver = (SolverEngine) __solverClass.getDeclaredConstructor().newInstance();
           	}
            catch(final Exception exc) { exc.printStackTrace(); }
            // This ODE serves as the rate source for the new engine.
            __eventSolver = new InterpolatorEventSolver(__solver,this);
            // Forces initializeSolver to run on the next step.
            __mustInitialize = true; //solver must be initialized before evaluating
        	}
        
        @Override
        public void setEnabled(boolean _enabled) { __isEnabled = _enabled; }
        @Override
        public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue (); }
        @Override
        public double getInternalStepSize() {
            return __eventSolver.getInternalStepSize();
        	}
        @Override
        // used only by Verlet solver
        public boolean isAccelerationIndependentOfVelocity() { return false; }
        
        @Override
        public void initializeSolver() {
            __pushState();
            // Starts the solver at step size dt.
            __eventSolver.initialize (dt);
            __eventSolver.setBestInterpolation (false);
            // Caps the internal steps per call at 10000.
            __eventSolver.setMaximumInternalSteps (10000);
            // No events are kept across initializations.
            __eventSolver.removeAllEvents();
            __eventSolver.setEstimateFirstStep(false);
			__eventSolver.setEnableExceptions (false);
			// Absolute and relative tolerances of 1e-5, reapplied on every step.
			__eventSolver.setTolerances (1.0E-5 , 1.0E-5);
			// Forces a reinitialize on the first step after setup.
			__mustReinitialize = true; //reinitialization needed after solver initializes
			__mustInitialize = false; //solver is now initialized
        	}
        
        private void __pushState() { // Copies the model variables into the state array
	        int index = 0;
        	// Comparing before writing detects edits made outside the solver. For example, the
        	// slider raising omega from 0.25 to 0.5 flags a reinitialize on the next step.
        	if (__state[index] != theta) __mustReinitialize = true;
            __state[index++] = theta;
        	if (__state[index] != omega) __mustReinitialize = true;
            __state[index++] = omega;
        	if (__state[index] != t) __mustReinitialize = true;
            __state[index++] = t;
        	}
        
        /**
         * This user request takes precedence over automaticResetSolver in __privateStep.
         */
        public void resetSolver () { __mustUserReinitialize = true; }
        
        public void automaticResetSolver() { __mustReinitialize = true; }
        
        private void __errorAction() {
            // After the user chose to continue once, errors are ignored without a dialog.
            if (__ignoreErrors) return;
            System.err.println(__eventSolver.getErrorMessage());
            final int confirmation = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()), Simulation.getEjsString("ODEError.Continue"), Simulation.getEjsString("Error"), JOptionPane.YES_NO_CANCEL_OPTION);
            // YES ignores all later errors, NO continues for this error only, and CANCEL pauses
            // the simulation.
            if (confirmation==JOptionPane.YES_OPTION) __ignoreErrors = true; // continue: Ignore all future errors
            else if (confirmation == JOptionPane.CANCEL_OPTION) _pause();
            // The solver restarts from the current state after any reported error.
            __mustReinitialize = true;
        	}
        
        /** Steps up to the maxSolverStep limit of this ODE. */
        @Override
        public double step() { return __privateStep(false); }
        
        /** Steps once within the maxSolverStep limit of this ODE. */
 		@Override
        public double solverStep() { return __privateStep(true); }
        
        private double __privateStep(boolean useMax) {
            // check if the ODE is enabled, and quit immediately if not
            if (!__isEnabled) return 0.0;
            // A zero dt returns before the state is pushed or the solver is touched.
            if (dt==0) return 0.0;
            if(__mustInitialize) initializeSolver();
            // set the step size and tolerance from user input
            __eventSolver.setStepSize (dt);
            __eventSolver.setInternalStepSize (dt); // same as dt
            __eventSolver.setMaximumInternalSteps (10000);
            __eventSolver.setTolerances (1.0E-5 , 1.0E-5);
            
            // push the user's variables into the __state array
            __pushState();
            double result;
            
            // Reset the solver, if required
            if (__mustUserReinitialize) {
                __eventSolver.userReinitialize();
                // A user reinitialize covers the plain one, so both flags are cleared.
                __mustUserReinitialize = __mustReinitialize  = false;
                if (__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
            	}
            else if (__mustReinitialize) {
                __eventSolver.reinitialize();
                __mustReinitialize = false;
                if (__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
            	}
            
            // Run the solver
            if (useMax) result = __eventSolver.maxStep();
            else result = __eventSolver.step();
            
            // extract state parameters and push back to user's variables //
            int index = 0;
            // Copies the advanced state back into the model fields in the same order as
            // __pushState.
            theta = __state[index++];
            omega = __state[index++];
            t = __state[index++];

            // Checks for errors raised by the step itself.
            if (__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
            return result;
        	}
        
        @Override
        public double[] getState() { return __state; }
        
        @Override
        public void getRate(double[] state, double[] rate) {
            // This writes the rate of t in the last slot, but with three entries rate[2] is
            // overwritten with 1 below, so t advances at rate 1.
            rate[rate.length-1] = 0.0; // rate of the independent variable
            // Zero angular acceleration keeps omega constant and makes theta grow linearly. For
            // example, with omega = 0.25 and dt = 0.1, theta rises by 0.025 rad per step.
            final double f = 0 ;
            int y = 0 ;
            // These locals shadow the fields and read from the state the solver passes in, which
            // may be an intermediate state.
            double theta = state[y++];
            double omega = state[y++];
            double t = state[y++];
            y = 0 ;
            // dθ/dt = ω.
            rate[y++] = omega;
            rate[y++] = f;
            rate[y++] = 1;
        	}
    	}

    public void  _method_for_slider_dragaction() {
        // Limits the speed to [-20, 20]. A negative value makes omega negative, so the wheel turns
        // the other way.
        if (newV< -20.  ){ newV = -20.  ;}
        if (newV>20. ){ newV = 20. ;}
        v = newV ;
        // Takes effect on the next step through __pushState, without resetting theta. For example,
        // newV = 20 with R = 40 gives omega = 0.5.
        omega = v/R ;
    	}
      
    public void  _method_for_radiusField_action() {
        // Limits the radius to [40, 100]. For example, 150 becomes 100.
        if (newR>100. ){ newR = 100. ;}
        if (newR<40.  ){ newR = 40.  ;}
        // Reruns initialization, which copies newR and newV, recomputes size, omega and positions,
        // and pauses.
        _initialize();
    	}
      
    public double  _method_for_drawingPanel_minimumX() {
        // Together with the Y bound, the view spans -size to +size.
        return -size ;
      }
      
    public double  _method_for_drawingPanel_minimumY() {
        return -size ;
      }
      
    public double  _method_for_segment_sizeY() {
        // The segment reaches from the centre down to the bottom car at y = -R.
        return -R ;
      }
      
    public double  _method_for_man_y() {
        return -R ;
      }
      
    public double  _method_for_man_sizeX() {
        // Shrinks as the radius grows. R = 40 gives 3, and the Y size gives 5.
        return 120./R ;
      }
      
    public double  _method_for_man_sizeY() {
        return 200./R ;
      }
      
    public double  _method_for_man_transformation() {
        // Counter-rotates the figure by the wheel angle.
        return -theta ;
      }
      
    public double  _method_for_woman_y() {
        return -R ;
      }
      
    public double  _method_for_woman_sizeX() {
        return 120./R ;
      }
      
    public double  _method_for_woman_sizeY() {
        return 200./R ;
      }
      
    public double  _method_for_woman_transformation() {
        return -theta ;
      }
      
    public double  _method_for_carA_y() {
        return -R ;
      }
      
    public double  _method_for_carA_transformation() {
        // Cars turn by the negative of theta, the same as the figures.
        return -theta ;
      }
      
    public int  _method_for_segmentSet_numberOfElements() {
        // Equals the x, y and rot array length, 11 for N = 12.
        return N -1 ;
      }
      
    public int  _method_for_carSet_numberOfElements() {
        return N -1 ;
      }
      
    public double  _method_for_carSet_transformation() {
        return -theta ;
      }
      
    public void  _method_for_startStopButton_actionOn() {
        // Starts the simulation running.
        _play();
      }
      
    public void  _method_for_startStopButton_actionOff() {
        // Pauses the simulation.
        _pause();
      }
      
    public void  _method_for_resetTimeButton_action() {
        // Restarts from the staged speed and radius, keeping other settings.
        _initialize();
      }
      
    public void  _method_for_resetButton_action() {
        // Library reset. _resetModel restores the defaults, including newV = 10 and newR = 40.
        _reset();
      }
      
    public double  _method_for_Fx_sizeX() {
        // Horizontal part of the centripetal acceleration v²/R, which is 2.5 for the defaults. At
        // theta = π/2 it is -2.5.
        return -v*v/R*Math.sin(theta);
      }
      
    public double  _method_for_Normal_sizeY() {
        // The normal force per unit mass supplies gravity plus the centripetal part: 9.8 + 2.5 =
        // 12.3 at the bottom (theta = 0) and 9.8 - 2.5 = 7.3 at the top (theta = π).
        return g + v*v/R * Math.cos(theta);
      }
      
    public double  _method_for_weight_sizeY() {
        return -g ;
      }
      
    public double  _method_for_Resultant_sizeX() {
        // The net of normal and weight is the centripetal acceleration, so its horizontal part
        // equals Fx.
        return -v*v/R*Math.sin(theta) ;
      }
      
    public double  _method_for_Resultant_sizeY() {
        // Vertical part of the net. It is 2.5 upward at the bottom and -2.5 at the top, because
        // the normal's g cancels the weight's -g.
        return v*v/R * Math.cos(theta) ;
      }
      

}

package users.dav.mb.amuse_ferris_wheel_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class amuse_ferris_wheelApplet extends LauncherApplet {
    
	static {
		// Optional tools are switched off before any applet instance is created.
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadVideoTool      = false;
		OSPRuntime.loadDataTool       = false;
		OSPRuntime.loadExportTool     = false;
		}

	@Override
	public void init() {
		super.init();
        ResourceLoader.addAppletSearchPath("/users/dav/mb/");
        ResourceLoader.addSearchPath(getCodeBase()+"users/dav/mb/");
        ResourceLoader.addSearchPath("users/dav/mb/");
        //---------------Adds a new Html page to the set associated to the key "Description Page".
        String mainEjsLocale = "_default_"; //Locale of the original EJS model
        // Registered here as well, because the applet path does not go through
        // _common_initialization.
        amuse_ferris_wheel._addHtmlPageInfo("Description Page",mainEjsLocale,"Description Page","/users/dav/mb/ferris_wheel/ferris.html");
		//---------------Write here other invocations to add more html pages of that set.
  	    if (getParentFrame()!=null) { 
      		_model = new amuse_ferris_wheel("drawingFrame",getParentFrame(),getCodeBase(),this,null,true);
    		_simulation = _model._getSimulation();
    		_view = _model._getView();
        	}
        else {
    		_model = new amuse_ferris_wheel(null,null,getCodeBase(),this,null,true);
    		_simulation = _model._getSimulation();
    		_view = _model._getView();
        	}
    	_simulation.initMoodle();
	}
	
	@Override
	public void _reset() {
		_model._reset();
	}
	
	@Override
	public void _initialize() {
		_model._initialize();
	}
	
	@Override
	public void stop() {
		// Leaving the page ends the simulation through onExit.
		_model.getSimulation().onExit();
	}
}

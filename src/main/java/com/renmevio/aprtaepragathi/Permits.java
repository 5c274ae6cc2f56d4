/*
 * Defines one App Inventor screen on the Kawa Scheme runtime, holding a web viewer and two ad
 * components. run(ctx) creates the form and global-variable environments. Outside the REPL it
 * queues property thunks, event handlers, event registrations and component descriptions in LList
 * fields. $define calls run and then drains those lists in a fixed order to build the screen.
 * Events come back through dispatchEvent and dispatchGenericEvent, which look up handler
 * procedures by symbol in the form environment and apply them. Each ModuleMethod field carries a
 * selector that PermitsFrame switches on to call back into this class.
 */
package com.renmevio.aprtaepragathi;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * A Form that is also Runnable: run() executes the screen's definition body, and $define consumes
 * the state that body leaves behind.
 */
public class Permits extends Form implements Runnable {
    /**
     * Holds the current instance; run sets it to null at its start and $define sets it to this
     * only after run has returned.
     */
    public static Permits Permits;
    /**
     * These thunks are static but are assigned in the constructor, so each new Permits instance
     * replaces them with ModuleMethods bound to its own frame.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod formPropertiesThunk = null;
    static ModuleMethod webViewerReplThunk = null;
    static ModuleMethod webViewerThunk = null;
    static ModuleMethod bannerReplThunk = null;
    static ModuleMethod bannerThunk = null;
    static ModuleMethod interstitialReplThunk = null;
    static ModuleMethod interstitialThunk = null;
    static final SimpleSymbol LOOKUP_HANDLER;
    static final SimpleSymbol DISPATCH_GENERIC_EVENT;
    static final SimpleSymbol DISPATCH_EVENT;
    static final SimpleSymbol SEND_ERROR;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol ADD_TO_COMPONENTS;
    static final SimpleSymbol ADD_TO_EVENTS;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol ANDROID_LOG_FORM;
    static final SimpleSymbol GET_SIMPLE_NAME;
    static final FString INTERSTITIAL_CLASS;
    static final FString INTERSTITIAL_CLASS_REPL;
    static final FString BANNER_CLASS;
    static final SimpleSymbol TEST_MODE;
    static final SimpleSymbol AD_UNIT_ID;
    static final FString BANNER_CLASS_REPL;
    static final FString WEB_VIEWER_CLASS;
    static final SimpleSymbol USES_LOCATION;
    static final SimpleSymbol IGNORE_SSL_ERRORS;
    static final SimpleSymbol HOME_URL;
    static final FString WEB_VIEWER_CLASS_REPL;
    static final SimpleSymbol INITIALIZE;
    static final SimpleSymbol INITIALIZE_HANDLER;
    static final SimpleSymbol ADMOB_INTERSTITIAL1;
    static final SimpleSymbol LOAD_AD;
    static final SimpleSymbol ADMOB_BANNER1;
    static final SimpleSymbol TEXT;
    /**
     * A one-element list (text) giving the argument types passed with the GoToUrl component call
     * in Permits$Initialize.
     */
    static final PairWithPosition GO_TO_URL_ARG_TYPES;
    static final SimpleSymbol GO_TO_URL;
    static final SimpleSymbol WEB_VIEWER1;
    static final SimpleSymbol BACK_PRESSED;
    static final SimpleSymbol BACK_PRESSED_HANDLER;
    /**
     * A one-element list (text) giving the argument type for the single screen-name argument of
     * the open-another-screen primitive in Permits$BackPressed.
     */
    static final PairWithPosition OPEN_SCREEN_ARG_TYPES;
    static final SimpleSymbol NUMBER;
    static final IntNum TITLE_BAR_COLOR_VALUE;
    static final SimpleSymbol TITLE_BAR_COLOR;
    static final SimpleSymbol TITLE;
    static final SimpleSymbol SIZING;
    static final SimpleSymbol SCREEN_ORIENTATION;
    static final SimpleSymbol APP_NAME;
    static final SimpleSymbol BOOLEAN;
    static final SimpleSymbol ACTION_BAR;
    static final SimpleSymbol ABOUT_SCREEN;
    static final SimpleSymbol THE_NULL_VALUE;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol PERMITS;
    /**
     * Set to Boolean.FALSE in run(ctx); nothing else in this class reads it.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * The three component fields are cleared in run(ctx) and filled by $define through SlotSet,
     * using the component's name as the field name.
     */
    public ThunkableAdMobBanner AdMob_Banner1;
    public ThunkableAdMobInterstitial AdMob_Interstitial1;
    public WebViewer Web_Viewer1;
    /**
     * Four-element lists (container symbol, class name, component symbol, init thunk), newest
     * first, because addToComponents conses onto the front.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Pairs (component symbol . event symbol) that $define registers with EventDispatcher.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Promises forced by $define before any component is created.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to the form itself, its components and its event-handler procedures;
     * dispatchEvent and the component-creation loop both depend on these bindings.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * A separate environment for global variables, so their names cannot collide with components
     * or handlers in the form environment.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Two-element lists (variable symbol, value thunk), newest first; $define reverses them before
     * evaluating.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Each ModuleMethod is built in the constructor with a selector number; PermitsFrame uses that
     * selector to pick the method of this class to call.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Permits$BackPressed;
    public final ModuleMethod Permits$Initialize;

    // Interned symbols and constants used by the compiled blocks
    static {
        // readResolve returns the shared symbol for each name, so these constants are the same
        // objects as symbols built elsewhere from the same string.
        try {
            LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            INTERSTITIAL_CLASS = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
            INTERSTITIAL_CLASS_REPL = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
            BANNER_CLASS = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
            TEST_MODE = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
            AD_UNIT_ID = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
            BANNER_CLASS_REPL = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
            WEB_VIEWER_CLASS = new FString("com.google.appinventor.components.runtime.WebViewer");
            USES_LOCATION = (SimpleSymbol) new SimpleSymbol("UsesLocation").readResolve();
            IGNORE_SSL_ERRORS = (SimpleSymbol) new SimpleSymbol("IgnoreSslErrors").readResolve();
            HOME_URL = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
            WEB_VIEWER_CLASS_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
            INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            INITIALIZE_HANDLER = (SimpleSymbol) new SimpleSymbol("Permits$Initialize").readResolve();
            ADMOB_INTERSTITIAL1 = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
            LOAD_AD = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
            ADMOB_BANNER1 = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
            TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            GO_TO_URL_ARG_TYPES = PairWithPosition.make(TEXT, LList.Empty,
                    "/tmp/1565283657288_0.37530230868485537-0/youngandroidproject/../src/com/example_user/aprtaepragathi/Permits.yail",
                    90255);
            GO_TO_URL = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
            WEB_VIEWER1 = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
            BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            BACK_PRESSED_HANDLER = (SimpleSymbol) new SimpleSymbol("Permits$BackPressed").readResolve();
            OPEN_SCREEN_ARG_TYPES = PairWithPosition.make(TEXT, LList.Empty,
                    "/tmp/1565283657288_0.37530230868485537-0/youngandroidproject/../src/com/example_user/aprtaepragathi/Permits.yail",
                    82001);
            NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Title bar colour as an unsigned 32-bit ARGB value
            TITLE_BAR_COLOR_VALUE = IntNum.make(new int[] { -43230, 0 });
            TITLE_BAR_COLOR = (SimpleSymbol) new SimpleSymbol("TitleBarColor").readResolve();
            TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            ACTION_BAR = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            ABOUT_SCREEN = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
            THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            PERMITS = (SimpleSymbol) new SimpleSymbol("Permits").readResolve();
        } catch (Throwable t) {
            // Any failure while building the constants escapes as-is through rethrow instead of
            // being wrapped.
            throw rethrow(t);
        }
    }
    
    /**
     * Registers the module, then creates one PermitsFrame pointing back at this form. The last
     * constructor argument packs the allowed argument count as max times 4096 plus min. For
     * example, 8193 is 2*4096+1, so lookup-in-form-environment takes one or two arguments, which
     * matches cases 5 in both apply1 and apply2. 4097 means exactly one argument, 8194 two, 16388
     * four, and 0 none.
     */
    public Permits() {
        ModuleInfo.register(this);
        PermitsFrame frame = new PermitsFrame();
        frame.form = this;
        get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME, 4097);
        onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 3, ANDROID_LOG_FORM, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, ADD_TO_FORM_ENVIRONMENT, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 9, ADD_TO_EVENTS, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 10, ADD_TO_COMPONENTS, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, ADD_TO_GLOBAL_VARS, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        send$Mnerror = new ModuleMethod(frame, 13, SEND_ERROR, 4097);
        process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 15, DISPATCH_EVENT, 16388);
        dispatchGenericEvent = new ModuleMethod(frame, 16, DISPATCH_GENERIC_EVENT, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 17, LOOKUP_HANDLER, 8194);
        // This thunk returns null; $define registers it as the value thunk of the global
        // *the-null-value*.
        nullValueThunk = new ModuleMethod(frame, 18, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime2313609460691468181.scm:622");
        $define = new ModuleMethod(frame, 19, "$define", 0);
        formPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
        Permits$BackPressed = new ModuleMethod(frame, 21, BACK_PRESSED_HANDLER, 0);
        Permits$Initialize = new ModuleMethod(frame, 22, INITIALIZE_HANDLER, 0);
        webViewerReplThunk = new ModuleMethod(frame, 23, null, 0);
        webViewerThunk = new ModuleMethod(frame, 24, null, 0);
        bannerReplThunk = new ModuleMethod(frame, 25, null, 0);
        bannerThunk = new ModuleMethod(frame, 26, null, 0);
        interstitialReplThunk = new ModuleMethod(frame, 27, null, 0);
        interstitialThunk = new ModuleMethod(frame, 28, null, 0);
    }
    
    /**
     * dispatchGenericEvent builds handler names from this simple class name, so the same generic
     * handler serves every component of one class.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }
    
    @Override
    public void onCreate(Bundle icicle) {
        // Classic mode is set before super.onCreate so the flag is already in place while the base
        // activity's creation runs.
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(icicle);
    }
    
    public void androidLogForm(Object message) {
    }
    
    /**
     * Environment.put replaces any earlier binding of the same symbol, so binding a name twice
     * keeps only the later value.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value));
        form$Mnenvironment.put(name, value);
    }
    
    /**
     * Boolean.FALSE is the default for a missing name, which is why dispatchGenericEvent compares
     * against Boolean.FALSE to detect that no handler exists.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }
    
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // Falls back to the default when there is no environment or the name is unbound
        return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : defaultValue;
    }
    
    /**
     * Unlike the lookup, this has no null check on the environment, so run(ctx) must have created
     * the form environment before any event reaches dispatchEvent.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }
    
    /**
     * Works like addToFormEnvironment but writes to the global-variable environment, which $define
     * fills from the queued global thunks.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, value));
        global$Mnvar$Mnenvironment.put(name, value);
    }
    
    /**
     * Conses onto the front. $define walks this list without reversing it, so for run's two calls
     * the list becomes ((Permits . Initialize) (Permits . BackPressed)), and Initialize is
     * registered first.
     */
    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }
    
    /**
     * Prepends a four-element description. $define reverses the list, so components are created in
     * the order run added them: Web_Viewer1, AdMob_Banner1, then AdMob_Interstitial1.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
    }
    
    /**
     * Prepends a (var thunk) list; the thunk is not called here but later, when $define evaluates
     * globals in order of addition.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
    }
    
    /**
     * Stores the promise unevaluated; $define reverses this list and forces each promise in the
     * order it was added.
     */
    public void addToFormDoAfterCreation(Object promise) {
        form$Mndo$Mnafter$Mncreation = lists.cons(promise, form$Mndo$Mnafter$Mncreation);
    }
    
    /**
     * A null error is forwarded as a null message rather than as the text "null".
     */
    public void sendError(Object error) {
        RetValManager.sendError((error == null) ? null : error.toString());
    }
    
    /**
     * Reads the message by calling getMessage through Kawa's named-part lookup, so it works for
     * any object with that method. The alert title is the YailRuntimeError's error type when the
     * object is one, and otherwise "Runtime Error". The button label is "End Application".
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
            RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Returns true only when the name is bound to this exact component and its handler ran without
     * throwing. A name that is not bound at all is also unregistered from delegation, so later
     * events for it stop arriving here. A name bound to a different object returns false without
     * calling anything.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        boolean handled = true;
        // string->symbol yields the interned symbol, which is the same key that
        // addToFormEnvironment stored.
        SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
        if (isBoundInFormEnvironment(registeredSymbol)) {
            // The identity check ensures that an event from a component that is no longer the one
            // bound under that name is not handled as if it came from the current one.
            if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The argument array becomes a Scheme list, and apply spreads it so the
                    // handler receives each event argument separately.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                }
                catch (PermissionException exception) {
                    exception.printStackTrace();
                    boolean isForm = this == componentObject;
                    // Permission failures go to PermissionDenied, except a PermissionNeeded event
                    // raised on the form itself. That one becomes an error alert.
                    if (!(isForm && IsEqual.apply(eventName, "PermissionNeeded"))) {
                        PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                    }
                    else {
                        processException(exception);
                    }
                    handled = false;
                }
                catch (Throwable exception) {
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                    handled = false;
                }
            }
            else {
                handled = false;
            }
        }
        else {
            // The name is not bound in this form, so delegation for this component and event pair
            // is removed.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            handled = false;
        }
        return handled;
    }
    
    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
        // The handler name is any$, the class's simple name, $ and the event. For example, the
        // form itself raising Initialize gives the symbol any$Permits$Initialize.
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(componentObject), "$", eventName));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        // Boolean.FALSE is lookupInFormEnvironment's default, meaning no generic handler is bound
        // for this class and event, so nothing is called.
        if (handler != Boolean.FALSE) {
            try {
                // The handler receives the component, then notAlreadyHandled as a Scheme boolean,
                // then the event arguments; an event with two arguments therefore calls the
                // handler with four.
                Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            }
            catch (PermissionException exception) {
                exception.printStackTrace();
                boolean isForm = this == componentObject;
                // Same routing as dispatchEvent: only a form PermissionNeeded event goes to the
                // alert. Nothing is returned, so failures are not reported to the caller.
                if (isForm && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(exception);
                }
                else {
                    PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                }
            }
            catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }
    
    /**
     * Builds the full event name and looks it up. For the handlers run binds to be found, the full
     * name for component Permits and event Initialize must equal the symbol Permits$Initialize
     * under which run stores them.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName != null) ? eventName.toString() : null)));
    }
    
    /**
     * Builds the screen from what run(ctx) queued, in this order. It binds the form under its own
     * name, registers events and forces the deferred promises, which carry the form properties
     * outside the REPL. It then creates each component, evaluates the globals, runs each
     * component's property thunk, and only after that calls callInitialize on every component.
     * Components therefore exist and have their properties before any of them is initialized.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // A failure in run is logged and shown as an alert, but $define still goes on with
                // whatever state run managed to set up.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            // The static reference is published only after run has finished, because run resets it
            // to null at its start.
            Permits = this;
            // The creation loop looks up each component's container by symbol; all three
            // components name Permits as their container, so this binding must exist before that
            // loop runs.
            addToFormEnvironment(PERMITS, this);
            // Register every collected (component . event) pair for delegation
            for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; ) {
                Pair pair;
                try {
                    // A malformed list cell is reported as a Kawa WrongType error instead of a raw
                    // ClassCastException.
                    pair = (Pair) rest;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, rest);
                }
                Object eventInfo = pair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String componentNameString = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
                rest = pair.getCdr();
            }
            try {
                // Reversed once here and reused by all three component loops below, so every pass
                // sees the components in the order they were added.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // Consed on after everything run queued, so after reversal *the-null-value* is the
                // last global to be evaluated.
                addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
                for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; ) {
                    Pair pair;
                    try {
                        pair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    // Forcing evaluates the promise's thunk. Outside the REPL this is where the
                    // form properties, such as Title and TitleBarColor, get applied, which happens
                    // before any component is created.
                    misc.force(pair.getCar());
                    rest = pair.getCdr();
                }
                // Create each component inside its container and bind it to its field
                for (Object rest = components; rest != LList.Empty; ) {
                    Pair pair;
                    try {
                        pair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Constructs an instance of the class named by the type string, passing the
                    // container object to its constructor; for example, the WebViewer class name
                    // with the form gives a WebViewer placed in this form.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the new object in the Java field with the component's name, such as
                    // Web_Viewer1, which run had cleared to null.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    // Also binds the component under its symbol, so that dispatchEvent's identity
                    // check matches events coming from this object.
                    addToFormEnvironment(componentSymbol, componentObject);
                    rest = pair.getCdr();
                }
                for (Object rest = lists.reverse(global$Mnvars$Mnto$Mncreate); rest != LList.Empty; ) {
                    Pair pair;
                    try {
                        pair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object varVal = pair.getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each value thunk is called now and its result is stored; a global whose
                    // thunk throws aborts the remaining steps.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
                    rest = pair.getCdr();
                }
                // Run the property initializers of the components
                for (Object rest = components; rest != LList.Empty; ) {
                    Pair pair;
                    try {
                        pair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = pair.getCar();
                    lists.caddr.apply1(componentInfo);
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // Boolean.FALSE marks a component with no property thunk; the three components
                    // queued in run each supply one.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    rest = pair.getCdr();
                }
                for (Object rest = components; rest != LList.Empty; ) {
                    Pair pair;
                    try {
                        pair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    // The component is read back from its field by name, so this step relies on
                    // the field set in the creation loop.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                    rest = pair.getCdr();
                }
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Joins the names of the given symbols into one new symbol. Each name is prepended while
     * walking the list, and reverseInPlace then restores the original order before string-append.
     * For example, the symbols foo and bar give the symbol foobar. An element that is not a Symbol
     * raises WrongType.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        LList names = LList.Empty;
        Object rest = symbols;
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence) joined;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
        return misc.string$To$Symbol(sequence);
    }
    
    /**
     * Body of nullValueThunk (selector 18), whose result $define binds as *the-null-value*.
     */
    static Object nullValue() {
        return null;
    }
    
    /**
     * Body of formPropertiesThunk (selector 20). Outside the REPL it runs only when $define forces
     * its promise. It returns the result of the last setting, TitleBarColor.
     */
    static Object setFormProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(PERMITS, ABOUT_SCREEN, "Avail the different permit types.", TEXT);
        runtime.setAndCoerceProperty$Ex(PERMITS, ACTION_BAR, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(PERMITS, APP_NAME, "aprtaepragathi", TEXT);
        runtime.setAndCoerceProperty$Ex(PERMITS, SCREEN_ORIENTATION, "sensor", TEXT);
        runtime.setAndCoerceProperty$Ex(PERMITS, SIZING, "Fixed", TEXT);
        runtime.setAndCoerceProperty$Ex(PERMITS, TITLE, "AADHAR DETAILS ENTRY", TEXT);
        return runtime.setAndCoerceProperty$Ex(PERMITS, TITLE_BAR_COLOR, TITLE_BAR_COLOR_VALUE, NUMBER);
    }
    
    /**
     * Handler bound as Permits$BackPressed; it makes this the current form and then opens the
     * screen named HomeScreen.
     */
    public Object Permits$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("HomeScreen"), OPEN_SCREEN_ARG_TYPES, "open another screen");
    }
    
    /**
     * Handler bound as Permits$Initialize. It loads the web viewer's page, replaces the
     * AboutScreen text, and asks both ad components to load an ad. The result is that of the
     * interstitial's LoadAd call.
     */
    public Object Permits$Initialize() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(WEB_VIEWER1, GO_TO_URL, LList.list1("https://aptransport.in/APCFSTONLINE/Reports/AadharFeedingScreen.aspx"), GO_TO_URL_ARG_TYPES);
        runtime.setAndCoerceProperty$Ex(PERMITS, ABOUT_SCREEN, "Avail the different permit types. <!--", TEXT);
        runtime.callComponentMethod(ADMOB_BANNER1, LOAD_AD, LList.Empty, LList.Empty);
        return runtime.callComponentMethod(ADMOB_INTERSTITIAL1, LOAD_AD, LList.Empty, LList.Empty);
    }
    
    /**
     * Property thunk chosen in REPL mode (selector 23); it sets the same HomeUrl, IgnoreSslErrors
     * and UsesLocation values as setWebViewerProperties.
     */
    static Object setWebViewerPropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HOME_URL, "https://aptransport.in/APCFSTONLINE/Reports/AadharFeedingScreen.aspx", TEXT);
        runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, IGNORE_SSL_ERRORS, Boolean.FALSE, BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, USES_LOCATION, Boolean.TRUE, BOOLEAN);
    }
    
    /**
     * Property thunk queued with the web viewer outside the REPL (selector 24); $define calls it
     * in its init-thunk pass.
     */
    static Object setWebViewerProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HOME_URL, "https://aptransport.in/APCFSTONLINE/Reports/AadharFeedingScreen.aspx", TEXT);
        runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, IGNORE_SSL_ERRORS, Boolean.FALSE, BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, USES_LOCATION, Boolean.TRUE, BOOLEAN);
    }
    
    /**
     * REPL variant (selector 25) of the banner settings; its values match setBannerProperties.
     */
    static Object setBannerPropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", TEXT);
        return runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, TEST_MODE, Boolean.FALSE, BOOLEAN);
    }
    
    /**
     * Queued banner property thunk (selector 26), run by $define after all components exist.
     */
    static Object setBannerProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", TEXT);
        return runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, TEST_MODE, Boolean.FALSE, BOOLEAN);
    }
    
    /**
     * REPL variant (selector 27) of the interstitial settings; its values match
     * setInterstitialProperties.
     */
    static Object setInterstitialPropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL1, AD_UNIT_ID, "YOUR_INTERSTITIAL_AD_UNIT_ID", TEXT);
        return runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL1, TEST_MODE, Boolean.FALSE, BOOLEAN);
    }
    
    /**
     * Queued interstitial property thunk (selector 28), run in the same pass as the other property
     * thunks.
     */
    static Object setInterstitialProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL1, AD_UNIT_ID, "YOUR_INTERSTITIAL_AD_UNIT_ID", TEXT);
        return runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL1, TEST_MODE, Boolean.FALSE, BOOLEAN);
    }
    
    /**
     * Each step is split on whether the runtime is in the REPL. In the REPL, properties, handlers,
     * events and components are applied immediately and any results are written to the consumer.
     * Otherwise everything is queued in this instance's lists for $define, so these calls only
     * take effect once $define runs.
     */
    public final void run(CallContext ctx) throws Throwable {
        Consumer result = ctx.consumer;
        runtime.$instance.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // Creates the environments named Permits and Permits-global-vars.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(PERMITS));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(PERMITS), "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        Permits = null;
        form$Mnname$Mnsymbol = PERMITS;
        // The lists are reset to empty so that a second run starts from nothing instead of adding
        // to earlier entries.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(PERMITS, ABOUT_SCREEN, "Avail the different permit types.", TEXT);
            runtime.setAndCoerceProperty$Ex(PERMITS, ACTION_BAR, Boolean.TRUE, BOOLEAN);
            runtime.setAndCoerceProperty$Ex(PERMITS, APP_NAME, "aprtaepragathi", TEXT);
            runtime.setAndCoerceProperty$Ex(PERMITS, SCREEN_ORIENTATION, "sensor", TEXT);
            runtime.setAndCoerceProperty$Ex(PERMITS, SIZING, "Fixed", TEXT);
            runtime.setAndCoerceProperty$Ex(PERMITS, TITLE, "AADHAR DETAILS ENTRY", TEXT);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(PERMITS, TITLE_BAR_COLOR, TITLE_BAR_COLOR_VALUE, NUMBER), result);
        }
        else {
            // Wraps the property thunk in a promise so the properties are applied when $define
            // forces it, after the form is bound in its environment.
            addToFormDoAfterCreation(new Promise(formPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the handler goes into the runtime's current form environment; otherwise
            // it goes into this form's own environment, where dispatchEvent looks it up.
            runtime.addToCurrentFormEnvironment(BACK_PRESSED_HANDLER, Permits$BackPressed);
        }
        else {
            addToFormEnvironment(BACK_PRESSED_HANDLER, Permits$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Permits", "BackPressed");
        }
        else {
            addToEvents(PERMITS, BACK_PRESSED);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(INITIALIZE_HANDLER, Permits$Initialize);
        }
        else {
            addToFormEnvironment(INITIALIZE_HANDLER, Permits$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Permits", "Initialize");
        }
        else {
            addToEvents(PERMITS, INITIALIZE);
        }
        // Cleared before the component is queued; $define later fills the field through SlotSet.
        Web_Viewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(PERMITS, WEB_VIEWER_CLASS_REPL, WEB_VIEWER1, webViewerReplThunk), result);
        }
        else {
            addToComponents(PERMITS, WEB_VIEWER_CLASS, WEB_VIEWER1, webViewerThunk);
        }
        AdMob_Banner1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(PERMITS, BANNER_CLASS_REPL, ADMOB_BANNER1, bannerReplThunk), result);
        }
        else {
            addToComponents(PERMITS, BANNER_CLASS, ADMOB_BANNER1, bannerThunk);
        }
        AdMob_Interstitial1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(PERMITS, INTERSTITIAL_CLASS_REPL, ADMOB_INTERSTITIAL1, interstitialReplThunk), result);
        }
        else {
            addToComponents(PERMITS, INTERSTITIAL_CLASS, ADMOB_INTERSTITIAL1, interstitialThunk);
        }
        // Called last, after every handler, event and component has been bound or queued.
        runtime.initRuntime();
    }
    
    @Override
    public void run() {
        // The context's consumer is swapped for VoidConsumer, so values written during run(ctx),
        // such as REPL property results, are discarded. runCleanup receives any failure together
        // with the consumer to put back.
        CallContext ctx = CallContext.getInstance();
        Consumer savedConsumer = ctx.consumer;
        ctx.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(ctx);
            failure = null;
        } catch (Throwable t) {
            failure = t;
        }
        ModuleBody.runCleanup(ctx, failure, savedConsumer);
    }
    
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the inferred type T is unchecked, so the original throwable propagates
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}

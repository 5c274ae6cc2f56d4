/*
 * Builds and runs one App Inventor screen: a Form whose body describes an ad banner, four buttons
 * and four horizontal arrangements, with handlers for form initialization, the back key and each
 * button's click. The constructor wraps each callable in a ModuleMethod with a selector number,
 * and HomeScreenFrame maps those numbers back to the methods here. Running the body does one of
 * two things: when the runtime's REPL flag is set, it applies everything at once through the
 * runtime; otherwise it queues events, components, global variables and deferred property promises
 * into four lists on the instance. $define then drains those lists in a fixed order: event
 * registration, deferred form properties, component construction, global binding, per-component
 * property thunks and finally component initialization. Afterwards, dispatchEvent and
 * dispatchGenericEvent find handlers by symbol in the form environment.
 */
package com.renmevio.aprtaepragathi;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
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
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The instance is both the Android screen, through Form, and a Runnable whose run executes the
 * screen body. The fields below hold the created components, the queues the body fills, the two
 * environments and the ModuleMethod wrappers that the Kawa runtime calls.
 */
public class HomeScreen extends Form implements Runnable {
    /**
     * Cleared at the start of the body and set to this instance by $define only after the body has
     * run and before components are created, so code reading it during the body sees null.
     */
    public static HomeScreen HomeScreen;
    /**
     * Symbol naming the form itself. It is the container name for every top-level component queued
     * below, and $define binds this instance under it so the component constructors can find their
     * container.
     */
    static final SimpleSymbol HOME_SCREEN_NAME;
    static final SimpleSymbol GET_MESSAGE;
    /**
     * Name of the one global variable this screen defines; $define binds it to whatever
     * nullValueThunk returns, which is null.
     */
    static final SimpleSymbol THE_NULL_VALUE;
    static final SimpleSymbol ABOUT_SCREEN;
    /**
     * Type tag passed to setAndCoerceProperty$Ex for string values, and the single element of each
     * BUTTONn_OPEN_SCREEN_ARG_TYPES list.
     */
    static final SimpleSymbol TEXT_TYPE;
    static final SimpleSymbol ACTION_BAR;
    static final SimpleSymbol BOOLEAN_TYPE;
    static final SimpleSymbol APP_NAME;
    static final SimpleSymbol BACKGROUND_COLOR;
    /**
     * Number value for the form background; the title bar colour and all four button backgrounds
     * are built from the same int words, so they match.
     */
    static final IntNum FORM_BACKGROUND_COLOR;
    static final SimpleSymbol NUMBER_TYPE;
    static final SimpleSymbol BACKGROUND_IMAGE;
    static final SimpleSymbol SCREEN_ORIENTATION;
    static final SimpleSymbol SIZING;
    static final SimpleSymbol TITLE;
    static final SimpleSymbol TITLE_BAR_COLOR;
    static final IntNum FORM_TITLE_BAR_COLOR;
    static final SimpleSymbol HIDE_KEYBOARD;
    static final SimpleSymbol AD_MOB_BANNER1_NAME;
    static final SimpleSymbol LOAD_AD;
    static final SimpleSymbol HOME_SCREEN_INITIALIZE;
    static final SimpleSymbol INITIALIZE;
    static final SimpleSymbol HOME_SCREEN_BACK_PRESSED;
    static final SimpleSymbol BACK_PRESSED;
    /**
     * The *_CLASS_REPL constants are handed to addComponentWithinRepl in REPL mode and the *_CLASS
     * constants are queued by addToComponents otherwise; both hold the same class name, so a
     * change to one must be made to the other.
     */
    static final FString AD_MOB_BANNER_CLASS_REPL;
    static final SimpleSymbol AD_UNIT_ID;
    static final SimpleSymbol TEST_MODE;
    static final FString AD_MOB_BANNER_CLASS;
    static final FString BUTTON1_CLASS_REPL;
    static final SimpleSymbol BUTTON1_NAME;
    static final IntNum BUTTON1_BACKGROUND_COLOR;
    static final SimpleSymbol FONT_BOLD;
    static final SimpleSymbol FONT_SIZE;
    static final DFloNum BUTTON1_FONT_SIZE;
    static final SimpleSymbol FONT_TYPEFACE;
    static final IntNum BUTTON_FONT_TYPEFACE;
    static final SimpleSymbol HEIGHT;
    static final IntNum BUTTON_HEIGHT;
    static final SimpleSymbol SHAPE;
    static final IntNum BUTTON_SHAPE;
    static final SimpleSymbol TEXT;
    static final SimpleSymbol TEXT_COLOR;
    static final IntNum BUTTON1_TEXT_COLOR;
    static final SimpleSymbol WIDTH;
    static final IntNum BUTTON_WIDTH;
    static final FString BUTTON1_CLASS;
    /**
     * One-element argument-type list for the open-another-screen call in Button1$Click, declaring
     * that its single argument is text.
     */
    static final PairWithPosition BUTTON1_OPEN_SCREEN_ARG_TYPES;
    /**
     * Key under which the Button1 click handler is bound in the form environment; dispatchEvent
     * finds it only if lookupHandler builds exactly this symbol from the component and event
     * names.
     */
    static final SimpleSymbol BUTTON1_CLICK;
    static final SimpleSymbol CLICK;
    static final FString ARRANGEMENT1_CLASS_REPL;
    static final SimpleSymbol ARRANGEMENT1_NAME;
    /**
     * Shared height for all four arrangements, so changing it resizes every one of them.
     */
    static final IntNum ARRANGEMENT_HEIGHT;
    static final FString ARRANGEMENT1_CLASS;
    static final FString BUTTON2_CLASS_REPL;
    static final SimpleSymbol BUTTON2_NAME;
    static final IntNum BUTTON2_BACKGROUND_COLOR;
    static final DFloNum BUTTON2_FONT_SIZE;
    static final IntNum BUTTON2_TEXT_COLOR;
    static final FString BUTTON2_CLASS;
    static final PairWithPosition BUTTON2_OPEN_SCREEN_ARG_TYPES;
    static final SimpleSymbol BUTTON2_CLICK;
    static final FString ARRANGEMENT2_CLASS_REPL;
    static final SimpleSymbol ARRANGEMENT2_NAME;
    static final FString ARRANGEMENT2_CLASS;
    static final FString BUTTON3_CLASS_REPL;
    static final SimpleSymbol BUTTON3_NAME;
    static final IntNum BUTTON3_BACKGROUND_COLOR;
    static final DFloNum BUTTON3_FONT_SIZE;
    static final IntNum BUTTON3_TEXT_COLOR;
    static final FString BUTTON3_CLASS;
    static final PairWithPosition BUTTON3_OPEN_SCREEN_ARG_TYPES;
    static final SimpleSymbol BUTTON3_CLICK;
    static final FString ARRANGEMENT3_CLASS_REPL;
    static final SimpleSymbol ARRANGEMENT3_NAME;
    static final FString ARRANGEMENT3_CLASS;
    static final FString BUTTON4_CLASS_REPL;
    static final SimpleSymbol BUTTON4_NAME;
    static final IntNum BUTTON4_BACKGROUND_COLOR;
    static final DFloNum BUTTON4_FONT_SIZE;
    static final IntNum BUTTON4_TEXT_COLOR;
    static final FString BUTTON4_CLASS;
    static final PairWithPosition BUTTON4_OPEN_SCREEN_ARG_TYPES;
    static final SimpleSymbol BUTTON4_CLICK;
    static final FString ARRANGEMENT4_CLASS_REPL;
    static final SimpleSymbol ARRANGEMENT4_NAME;
    static final FString ARRANGEMENT4_CLASS;
    /**
     * The symbols from here down name the ModuleMethod wrappers created in the constructor, giving
     * each callable a Scheme-visible name.
     */
    static final SimpleSymbol GET_SIMPLE_NAME;
    static final SimpleSymbol ANDROID_LOG_FORM;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol ADD_TO_EVENTS;
    static final SimpleSymbol ADD_TO_COMPONENTS;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol SEND_ERROR;
    static final SimpleSymbol DISPATCH_EVENT;
    static final SimpleSymbol DISPATCH_GENERIC_EVENT;
    static final SimpleSymbol LOOKUP_HANDLER;
    /**
     * Zero-argument thunks assigned by the constructor and run through HomeScreenFrame.apply0 by
     * selector. The body passes each *ReplInit to the runtime in REPL mode and queues each
     * *CompileInit otherwise, and $define calls the queued ones.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod formPropertiesThunk = null;
    static ModuleMethod adMobBannerReplInit = null;
    static ModuleMethod adMobBannerCompileInit = null;
    static ModuleMethod button1ReplInit = null;
    static ModuleMethod button1CompileInit = null;
    static ModuleMethod arrangement1ReplInit = null;
    static ModuleMethod arrangement1CompileInit = null;
    static ModuleMethod button2ReplInit = null;
    static ModuleMethod button2CompileInit = null;
    static ModuleMethod arrangement2ReplInit = null;
    static ModuleMethod arrangement2CompileInit = null;
    static ModuleMethod button3ReplInit = null;
    static ModuleMethod button3CompileInit = null;
    static ModuleMethod arrangement3ReplInit = null;
    static ModuleMethod arrangement3CompileInit = null;
    static ModuleMethod button4ReplInit = null;
    static ModuleMethod button4CompileInit = null;
    static ModuleMethod arrangement4ReplInit = null;
    static ModuleMethod arrangement4CompileInit = null;

    static {
        // Builds every symbol and literal constant once, when the class is first loaded; any
        // failure is rethrown unchecked and fails class initialization.
        try {
            // Each symbol is passed through readResolve so that the constant is the canonical Kawa
            // symbol for its name rather than a private copy.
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
            ARRANGEMENT4_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            ARRANGEMENT4_NAME = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement4").readResolve();
            ARRANGEMENT4_CLASS_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            BUTTON4_CLICK = (SimpleSymbol) new SimpleSymbol("Button4$Click").readResolve();
            // TEXT_TYPE must be assigned before the next statement reads it for the argument-type
            // list.
            TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // The list's only content is TEXT_TYPE followed by the empty list; the path and
            // integer are the position record that PairWithPosition carries with a list cell.
            BUTTON4_OPEN_SCREEN_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1565283657288_0.37530230868485537-0/youngandroidproject/../src/com/sample_user/aprtaepragathi/HomeScreen.yail",
                    630862);
            BUTTON4_CLASS = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON4_TEXT_COLOR = IntNum.make(new int[] { -1, 0 });
            BUTTON4_FONT_SIZE = DFloNum.make(16);
            BUTTON4_BACKGROUND_COLOR = IntNum.make(new int[] { -43230, 0 });
            BUTTON4_NAME = (SimpleSymbol) new SimpleSymbol("Button4").readResolve();
            BUTTON4_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
            ARRANGEMENT3_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            ARRANGEMENT3_NAME = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement3").readResolve();
            ARRANGEMENT3_CLASS_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            BUTTON3_CLICK = (SimpleSymbol) new SimpleSymbol("Button3$Click").readResolve();
            BUTTON3_OPEN_SCREEN_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1565283657288_0.37530230868485537-0/youngandroidproject/../src/com/sample_user/aprtaepragathi/HomeScreen.yail",
                    499790);
            BUTTON3_CLASS = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON3_TEXT_COLOR = IntNum.make(new int[] { -1, 0 });
            BUTTON3_FONT_SIZE = DFloNum.make(16);
            BUTTON3_BACKGROUND_COLOR = IntNum.make(new int[] { -43230, 0 });
            BUTTON3_NAME = (SimpleSymbol) new SimpleSymbol("Button3").readResolve();
            BUTTON3_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
            ARRANGEMENT2_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            ARRANGEMENT2_NAME = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement2").readResolve();
            ARRANGEMENT2_CLASS_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            BUTTON2_CLICK = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
            BUTTON2_OPEN_SCREEN_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1565283657288_0.37530230868485537-0/youngandroidproject/../src/com/sample_user/aprtaepragathi/HomeScreen.yail",
                    368723);
            BUTTON2_CLASS = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON2_TEXT_COLOR = IntNum.make(new int[] { -1, 0 });
            BUTTON2_FONT_SIZE = DFloNum.make(16);
            BUTTON2_BACKGROUND_COLOR = IntNum.make(new int[] { -43230, 0 });
            BUTTON2_NAME = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
            BUTTON2_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
            ARRANGEMENT1_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            // Arrangement height constant read by all eight arrangement height setters.
            ARRANGEMENT_HEIGHT = IntNum.make(30);
            ARRANGEMENT1_NAME = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
            ARRANGEMENT1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            BUTTON1_CLICK = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
            BUTTON1_OPEN_SCREEN_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1565283657288_0.37530230868485537-0/youngandroidproject/../src/com/sample_user/aprtaepragathi/HomeScreen.yail",
                    237646);
            BUTTON1_CLASS = new FString("com.google.appinventor.components.runtime.Button");
            // Width shared by the four button setters; like BUTTON_HEIGHT, BUTTON_SHAPE and
            // BUTTON_FONT_TYPEFACE, it is one constant for every button.
            BUTTON_WIDTH = IntNum.make(-2);
            WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            BUTTON1_TEXT_COLOR = IntNum.make(new int[] { -1, 0 });
            TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            BUTTON_SHAPE = IntNum.make(1);
            SHAPE = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
            BUTTON_HEIGHT = IntNum.make(45);
            HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            BUTTON_FONT_TYPEFACE = IntNum.make(2);
            FONT_TYPEFACE = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
            BUTTON1_FONT_SIZE = DFloNum.make(16);
            FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            BUTTON1_BACKGROUND_COLOR = IntNum.make(new int[] { -43230, 0 });
            BUTTON1_NAME = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
            BUTTON1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
            AD_MOB_BANNER_CLASS = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
            TEST_MODE = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
            AD_UNIT_ID = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
            AD_MOB_BANNER_CLASS_REPL = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
            BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            HOME_SCREEN_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("HomeScreen$BackPressed").readResolve();
            INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            HOME_SCREEN_INITIALIZE = (SimpleSymbol) new SimpleSymbol("HomeScreen$Initialize").readResolve();
            LOAD_AD = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
            AD_MOB_BANNER1_NAME = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
            HIDE_KEYBOARD = (SimpleSymbol) new SimpleSymbol("HideKeyboard").readResolve();
            FORM_TITLE_BAR_COLOR = IntNum.make(new int[] { -43230, 0 });
            TITLE_BAR_COLOR = (SimpleSymbol) new SimpleSymbol("TitleBarColor").readResolve();
            TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            BACKGROUND_IMAGE = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            FORM_BACKGROUND_COLOR = IntNum.make(new int[] { -43230, 0 });
            BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            ACTION_BAR = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            ABOUT_SCREEN = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
            THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            HOME_SCREEN_NAME = (SimpleSymbol) new SimpleSymbol("HomeScreen").readResolve();
        } catch (Throwable e) {
            // Any failure while building the constants is rethrown unchecked.
            throw rethrow(e);
        }
    }

    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields stay null until $define constructs each component and stores it by
     * reflection under its name symbol, so each field name must equal the component name symbol
     * exactly (for example Button1 for BUTTON1_NAME).
     */
    public ThunkableAdMobBanner AdMob_Banner1;
    public Button Button1;
    public Button Button2;
    public Button Button3;
    public Button Button4;
    public HorizontalArrangement Horizontal_Arrangement1;
    public HorizontalArrangement Horizontal_Arrangement2;
    public HorizontalArrangement Horizontal_Arrangement3;
    public HorizontalArrangement Horizontal_Arrangement4;
    /**
     * Queue of four-element lists (container, class name, component name, init thunk). New entries
     * are consed on the front, so the queue is newest-first until $define reverses it into
     * creation order.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Queue of (component . event) pairs, newest first; $define registers them in that stored
     * order without reversing.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Queue of promises that $define forces in the order they were added; in compiled mode it
     * holds the form-properties promise.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to handler procedures (such as HomeScreen$Initialize), to each created
     * component, and to the form itself. dispatchEvent needs both the component binding and the
     * handler binding to fire an event.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Separate environment for global variables, named from the form name as
     * HomeScreen-global-vars.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Queue of (name value-thunk) lists, newest first; $define reverses it and binds each thunk's
     * result in the global environment.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Each wrapper carries the selector that HomeScreenFrame switches on, so these are the
     * procedures handed to the runtime and environments, not the Java methods themselves.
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
    public final ModuleMethod HomeScreen$Initialize;
    public final ModuleMethod HomeScreen$BackPressed;
    public final ModuleMethod Button1$Click;
    public final ModuleMethod Button2$Click;
    public final ModuleMethod Button3$Click;
    public final ModuleMethod Button4$Click;

    /**
     * Screen body, run through run(). In REPL mode each step acts at once through the runtime;
     * otherwise each step only queues work for $define. The order of components here becomes their
     * creation order in $define.
     */
    public final void run(CallContext callContext) throws Throwable {
        // Values produced in REPL mode are written to this consumer; run() installs a VoidConsumer
        // first, so when called that way they are discarded.
        Consumer consumer = callContext.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // The environment names follow the form name; for example, HomeScreen plus -global-vars
        // gives HomeScreen-global-vars for the global environment.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(HOME_SCREEN_NAME));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(HOME_SCREEN_NAME), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Kept null while the body runs; $define assigns it after this method returns.
        HomeScreen = null;
        this.form$Mnname$Mnsymbol = HOME_SCREEN_NAME;
        // Resetting all four queues makes a repeated run start from empty lists instead of adding
        // duplicates to earlier entries.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // Any value of the REPL flag other than Boolean.FALSE, including null, selects the
        // immediate branch. In compiled mode, the same nine form settings are wrapped in a promise
        // over formPropertiesThunk and only run when $define forces it.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(HOME_SCREEN_NAME, ABOUT_SCREEN, "Welcome to AP RTA EPragathi App. Select different types of Services.", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(HOME_SCREEN_NAME, ACTION_BAR, Boolean.TRUE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(HOME_SCREEN_NAME, APP_NAME, "aprtaepragathi", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(HOME_SCREEN_NAME, BACKGROUND_COLOR, FORM_BACKGROUND_COLOR, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(HOME_SCREEN_NAME, BACKGROUND_IMAGE, "HomeScreen.JPG", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(HOME_SCREEN_NAME, SCREEN_ORIENTATION, "sensor", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(HOME_SCREEN_NAME, SIZING, "Fixed", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(HOME_SCREEN_NAME, TITLE, "AP RTA EPragathi", TEXT_TYPE);
            // Only the last setter's result is written to the consumer; the earlier results are
            // dropped.
            Values.writeValues(runtime.setAndCoerceProperty$Ex(HOME_SCREEN_NAME, TITLE_BAR_COLOR, FORM_TITLE_BAR_COLOR, NUMBER_TYPE), consumer);
        } else {
            addToFormDoAfterCreation(new Promise(formPropertiesThunk));
        }
        // The REPL branch binds the handler in the runtime's current form environment, while
        // compiled mode binds it in this form's own environment, which dispatchEvent searches.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(HOME_SCREEN_INITIALIZE, this.HomeScreen$Initialize);
        } else {
            addToFormEnvironment(HOME_SCREEN_INITIALIZE, this.HomeScreen$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The REPL branch registers the event immediately; compiled mode queues (HomeScreen .
            // Initialize) so that $define registers it after the body finishes.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "HomeScreen", "Initialize");
        } else {
            addToEvents(HOME_SCREEN_NAME, INITIALIZE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(HOME_SCREEN_BACK_PRESSED, this.HomeScreen$BackPressed);
        } else {
            addToFormEnvironment(HOME_SCREEN_BACK_PRESSED, this.HomeScreen$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "HomeScreen", "BackPressed");
        } else {
            addToEvents(HOME_SCREEN_NAME, BACK_PRESSED);
        }
        // Each component field is cleared before its component is added, so it holds nothing until
        // $define or the REPL runtime creates the component.
        this.AdMob_Banner1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The REPL path creates the banner now with its REPL init thunk; the compiled path
            // queues a descriptor whose fields $define reads back by position.
            Values.writeValues(runtime.addComponentWithinRepl(HOME_SCREEN_NAME, AD_MOB_BANNER_CLASS_REPL, AD_MOB_BANNER1_NAME, adMobBannerReplInit), consumer);
        } else {
            addToComponents(HOME_SCREEN_NAME, AD_MOB_BANNER_CLASS, AD_MOB_BANNER1_NAME, adMobBannerCompileInit);
        }
        this.Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HOME_SCREEN_NAME, BUTTON1_CLASS_REPL, BUTTON1_NAME, button1ReplInit), consumer);
        } else {
            addToComponents(HOME_SCREEN_NAME, BUTTON1_CLASS, BUTTON1_NAME, button1CompileInit);
        }
        // Button1 is queued before its click handler is bound, but dispatchEvent needs both the
        // Button1 binding and the Button1$Click binding before a click can run the handler.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON1_CLICK, this.Button1$Click);
        } else {
            addToFormEnvironment(BUTTON1_CLICK, this.Button1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
        } else {
            addToEvents(BUTTON1_NAME, CLICK);
        }
        // Arrangements have no handlers or events, only a component entry and a height thunk.
        this.Horizontal_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HOME_SCREEN_NAME, ARRANGEMENT1_CLASS_REPL, ARRANGEMENT1_NAME, arrangement1ReplInit), consumer);
        } else {
            addToComponents(HOME_SCREEN_NAME, ARRANGEMENT1_CLASS, ARRANGEMENT1_NAME, arrangement1CompileInit);
        }
        // Buttons and arrangements alternate from here on, and the same interleaving carries
        // through to creation order in $define.
        this.Button2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HOME_SCREEN_NAME, BUTTON2_CLASS_REPL, BUTTON2_NAME, button2ReplInit), consumer);
        } else {
            addToComponents(HOME_SCREEN_NAME, BUTTON2_CLASS, BUTTON2_NAME, button2CompileInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON2_CLICK, this.Button2$Click);
        } else {
            addToFormEnvironment(BUTTON2_CLICK, this.Button2$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button2", "Click");
        } else {
            addToEvents(BUTTON2_NAME, CLICK);
        }
        this.Horizontal_Arrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HOME_SCREEN_NAME, ARRANGEMENT2_CLASS_REPL, ARRANGEMENT2_NAME, arrangement2ReplInit), consumer);
        } else {
            addToComponents(HOME_SCREEN_NAME, ARRANGEMENT2_CLASS, ARRANGEMENT2_NAME, arrangement2CompileInit);
        }
        this.Button3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HOME_SCREEN_NAME, BUTTON3_CLASS_REPL, BUTTON3_NAME, button3ReplInit), consumer);
        } else {
            addToComponents(HOME_SCREEN_NAME, BUTTON3_CLASS, BUTTON3_NAME, button3CompileInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON3_CLICK, this.Button3$Click);
        } else {
            addToFormEnvironment(BUTTON3_CLICK, this.Button3$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button3", "Click");
        } else {
            addToEvents(BUTTON3_NAME, CLICK);
        }
        this.Horizontal_Arrangement3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HOME_SCREEN_NAME, ARRANGEMENT3_CLASS_REPL, ARRANGEMENT3_NAME, arrangement3ReplInit), consumer);
        } else {
            addToComponents(HOME_SCREEN_NAME, ARRANGEMENT3_CLASS, ARRANGEMENT3_NAME, arrangement3CompileInit);
        }
        this.Button4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HOME_SCREEN_NAME, BUTTON4_CLASS_REPL, BUTTON4_NAME, button4ReplInit), consumer);
        } else {
            addToComponents(HOME_SCREEN_NAME, BUTTON4_CLASS, BUTTON4_NAME, button4CompileInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON4_CLICK, this.Button4$Click);
        } else {
            addToFormEnvironment(BUTTON4_CLICK, this.Button4$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button4", "Click");
        } else {
            addToEvents(BUTTON4_NAME, CLICK);
        }
        this.Horizontal_Arrangement4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HOME_SCREEN_NAME, ARRANGEMENT4_CLASS_REPL, ARRANGEMENT4_NAME, arrangement4ReplInit), consumer);
        } else {
            addToComponents(HOME_SCREEN_NAME, ARRANGEMENT4_CLASS, ARRANGEMENT4_NAME, arrangement4CompileInit);
        }
        // Called once every component, handler and event has been added or queued.
        runtime.initRuntime();
    }

    /**
     * Body of formPropertiesThunk (selector 20): the same nine form settings as the REPL branch of
     * the body, run in compiled mode when $define forces the queued promise. It returns the result
     * of the last setter.
     */
    static Object setFormProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HOME_SCREEN_NAME, ABOUT_SCREEN, "Welcome to AP RTA EPragathi App. Select different types of Services.", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(HOME_SCREEN_NAME, ACTION_BAR, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(HOME_SCREEN_NAME, APP_NAME, "aprtaepragathi", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(HOME_SCREEN_NAME, BACKGROUND_COLOR, FORM_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HOME_SCREEN_NAME, BACKGROUND_IMAGE, "HomeScreen.JPG", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(HOME_SCREEN_NAME, SCREEN_ORIENTATION, "sensor", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(HOME_SCREEN_NAME, SIZING, "Fixed", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(HOME_SCREEN_NAME, TITLE, "AP RTA EPragathi", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(HOME_SCREEN_NAME, TITLE_BAR_COLOR, FORM_TITLE_BAR_COLOR, NUMBER_TYPE);
    }

    /**
     * Bound as HomeScreen$Initialize and run when the form's Initialize event is dispatched. It
     * hides the keyboard, replaces the AboutScreen text set at creation with a variant of it, and
     * asks AdMob_Banner1 to load an ad. The result of LoadAd is the handler's result.
     */
    public Object HomeScreen$Initialize() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(HOME_SCREEN_NAME, HIDE_KEYBOARD, LList.Empty, LList.Empty);
        runtime.setAndCoerceProperty$Ex(HOME_SCREEN_NAME, ABOUT_SCREEN, "Welcome to AP RTA EPragathi App. Select different types of Services. <!--", TEXT_TYPE);
        return runtime.callComponentMethod(AD_MOB_BANNER1_NAME, LOAD_AD, LList.Empty, LList.Empty);
    }

    /**
     * Bound as HomeScreen$BackPressed: invokes the close-application primitive with no arguments
     * and no argument types.
     */
    public Object HomeScreen$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
    }

    /**
     * REPL init thunk for the banner (selector 23). Its body is identical to the compiled one
     * (selector 24), so both must be changed together to keep the two modes alike.
     */
    static Object setAdMobBannerProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(AD_MOB_BANNER1_NAME, AD_UNIT_ID, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(AD_MOB_BANNER1_NAME, TEST_MODE, Boolean.FALSE, BOOLEAN_TYPE);
    }

    static Object setAdMobBannerPropertiesCompiled() throws Throwable {
        runtime.setAndCoerceProperty$Ex(AD_MOB_BANNER1_NAME, AD_UNIT_ID, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(AD_MOB_BANNER1_NAME, TEST_MODE, Boolean.FALSE, BOOLEAN_TYPE);
    }

    /**
     * REPL init thunk for Button1 (selector 25). Height, shape, typeface and width come from
     * constants shared by all four buttons, while colour, font size and text have per-button
     * constants or literals.
     */
    static Object setButton1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, BACKGROUND_COLOR, BUTTON1_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, FONT_SIZE, BUTTON1_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, FONT_TYPEFACE, BUTTON_FONT_TYPEFACE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, HEIGHT, BUTTON_HEIGHT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, SHAPE, BUTTON_SHAPE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, TEXT, "Vehicle Registration Search", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, TEXT_COLOR, BUTTON1_TEXT_COLOR, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, WIDTH, BUTTON_WIDTH, NUMBER_TYPE);
    }

    /**
     * Compiled-mode copy of the Button1 setter (selector 26); $define's third pass runs it after
     * every component and global has been created.
     */
    static Object setButton1PropertiesCompiled() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, BACKGROUND_COLOR, BUTTON1_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, FONT_SIZE, BUTTON1_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, FONT_TYPEFACE, BUTTON_FONT_TYPEFACE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, HEIGHT, BUTTON_HEIGHT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, SHAPE, BUTTON_SHAPE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, TEXT, "Vehicle Registration Search", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, TEXT_COLOR, BUTTON1_TEXT_COLOR, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, WIDTH, BUTTON_WIDTH, NUMBER_TYPE);
    }

    /**
     * Click handler for Button1. It opens the screen named by the one-element argument list, which
     * is checked against BUTTON1_OPEN_SCREEN_ARG_TYPES, and passes the last string as the
     * primitive's label.
     */
    public Object Button1$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Licence"), BUTTON1_OPEN_SCREEN_ARG_TYPES, "open another screen");
    }

    /**
     * REPL (selector 28) and compiled (selector 29) height setters for Horizontal_Arrangement1;
     * both read ARRANGEMENT_HEIGHT.
     */
    static Object setArrangement1Height() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(ARRANGEMENT1_NAME, HEIGHT, ARRANGEMENT_HEIGHT, NUMBER_TYPE);
    }

    static Object setArrangement1HeightCompiled() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(ARRANGEMENT1_NAME, HEIGHT, ARRANGEMENT_HEIGHT, NUMBER_TYPE);
    }

    /**
     * REPL init thunk for Button2 (selector 30); it follows the same property sequence as Button1
     * with Button2's own text.
     */
    static Object setButton2Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, BACKGROUND_COLOR, BUTTON2_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, FONT_SIZE, BUTTON2_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, FONT_TYPEFACE, BUTTON_FONT_TYPEFACE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, HEIGHT, BUTTON_HEIGHT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, SHAPE, BUTTON_SHAPE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, TEXT, "Licence Aadhaar Seeding", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, TEXT_COLOR, BUTTON2_TEXT_COLOR, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, WIDTH, BUTTON_WIDTH, NUMBER_TYPE);
    }

    /**
     * Compiled-mode twin of the Button2 setter (selector 31).
     */
    static Object setButton2PropertiesCompiled() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, BACKGROUND_COLOR, BUTTON2_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, FONT_SIZE, BUTTON2_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, FONT_TYPEFACE, BUTTON_FONT_TYPEFACE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, HEIGHT, BUTTON_HEIGHT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, SHAPE, BUTTON_SHAPE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, TEXT, "Licence Aadhaar Seeding", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, TEXT_COLOR, BUTTON2_TEXT_COLOR, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, WIDTH, BUTTON_WIDTH, NUMBER_TYPE);
    }

    /**
     * Click handler for Button2: opens the screen whose name is the single text argument.
     */
    public Object Button2$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Registration"), BUTTON2_OPEN_SCREEN_ARG_TYPES, "open another screen");
    }

    /**
     * Height setters for Horizontal_Arrangement2 (selectors 33 and 34).
     */
    static Object setArrangement2Height() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(ARRANGEMENT2_NAME, HEIGHT, ARRANGEMENT_HEIGHT, NUMBER_TYPE);
    }

    static Object setArrangement2HeightCompiled() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(ARRANGEMENT2_NAME, HEIGHT, ARRANGEMENT_HEIGHT, NUMBER_TYPE);
    }

    /**
     * REPL init thunk for Button3 (selector 35).
     */
    static Object setButton3Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, BACKGROUND_COLOR, BUTTON3_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, FONT_SIZE, BUTTON3_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, FONT_TYPEFACE, BUTTON_FONT_TYPEFACE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, HEIGHT, BUTTON_HEIGHT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, SHAPE, BUTTON_SHAPE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, TEXT, "AADHAR DETAILS ENTRY", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, TEXT_COLOR, BUTTON3_TEXT_COLOR, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, WIDTH, BUTTON_WIDTH, NUMBER_TYPE);
    }

    /**
     * Compiled-mode twin of the Button3 setter (selector 36).
     */
    static Object setButton3PropertiesCompiled() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, BACKGROUND_COLOR, BUTTON3_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, FONT_SIZE, BUTTON3_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, FONT_TYPEFACE, BUTTON_FONT_TYPEFACE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, HEIGHT, BUTTON_HEIGHT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, SHAPE, BUTTON_SHAPE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, TEXT, "AADHAR DETAILS ENTRY", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, TEXT_COLOR, BUTTON3_TEXT_COLOR, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON3_NAME, WIDTH, BUTTON_WIDTH, NUMBER_TYPE);
    }

    /**
     * Click handler for Button3: opens the screen whose name is the single text argument.
     */
    public Object Button3$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Permits"), BUTTON3_OPEN_SCREEN_ARG_TYPES, "open another screen");
    }

    /**
     * Height setters for Horizontal_Arrangement3 (selectors 38 and 39).
     */
    static Object setArrangement3Height() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(ARRANGEMENT3_NAME, HEIGHT, ARRANGEMENT_HEIGHT, NUMBER_TYPE);
    }

    static Object setArrangement3HeightCompiled() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(ARRANGEMENT3_NAME, HEIGHT, ARRANGEMENT_HEIGHT, NUMBER_TYPE);
    }

    /**
     * REPL init thunk for Button4 (selector 40).
     */
    static Object setButton4Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, BACKGROUND_COLOR, BUTTON4_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, FONT_SIZE, BUTTON4_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, FONT_TYPEFACE, BUTTON_FONT_TYPEFACE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, HEIGHT, BUTTON_HEIGHT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, SHAPE, BUTTON_SHAPE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, TEXT, "LLR Slot Booking", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, TEXT_COLOR, BUTTON4_TEXT_COLOR, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, WIDTH, BUTTON_WIDTH, NUMBER_TYPE);
    }

    /**
     * Compiled-mode twin of the Button4 setter (selector 41).
     */
    static Object setButton4PropertiesCompiled() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, BACKGROUND_COLOR, BUTTON4_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, FONT_SIZE, BUTTON4_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, FONT_TYPEFACE, BUTTON_FONT_TYPEFACE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, HEIGHT, BUTTON_HEIGHT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, SHAPE, BUTTON_SHAPE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, TEXT, "LLR Slot Booking", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, TEXT_COLOR, BUTTON4_TEXT_COLOR, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON4_NAME, WIDTH, BUTTON_WIDTH, NUMBER_TYPE);
    }

    /**
     * Click handler for Button4: opens the screen whose name is the single text argument.
     */
    public Object Button4$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Fitness"), BUTTON4_OPEN_SCREEN_ARG_TYPES, "open another screen");
    }

    /**
     * Height setters for Horizontal_Arrangement4 (selectors 43 and 44).
     */
    static Object setArrangement4Height() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(ARRANGEMENT4_NAME, HEIGHT, ARRANGEMENT_HEIGHT, NUMBER_TYPE);
    }

    static Object setArrangement4HeightCompiled() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(ARRANGEMENT4_NAME, HEIGHT, ARRANGEMENT_HEIGHT, NUMBER_TYPE);
    }

    /**
     * Supplies the class part of generic handler names in dispatchGenericEvent; for a Button
     * component it returns Button. A null argument throws NullPointerException.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    /**
     * Sets classic mode before super.onCreate, so the flag is already in place while the Form's
     * own creation logic runs.
     */
    @Override
    public void onCreate(Bundle bundle) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(bundle);
    }

    public void androidLogForm(Object message) {
    }

    /**
     * Binds a value under a symbol in the form environment; a second call with the same symbol
     * rebinds it. The log message is formatted before the put.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(name, value);
    }

    /**
     * The one-argument overload passes Boolean.FALSE as the default, so callers test for FALSE to
     * detect a missing name. A name actually bound to FALSE cannot be told apart from an unbound
     * one.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // Falls back to the default when there is no environment or the name is unbound
        return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
    }

    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Unlike lookupInFormEnvironment, this has no null check, so the form environment must already
     * have been created by the body.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Same as addToFormEnvironment, but it binds into the global variable environment.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Conses a (component . event) pair onto the front of the event queue; for example, queuing
     * Initialize and then BackPressed leaves BackPressed first.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * The argument order fixes the descriptor layout that $define reads back: car is the
     * container, cadr the class name, caddr the component name and cadddr the init thunk.
     * Reordering the parameters would break all four passes.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }

    /**
     * Queues a (name thunk) list; the thunk is not called here but later, by $define.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends the promise; because $define reverses the queue, the promises are forced in the
     * order they were added.
     */
    public void addToFormDoAfterCreation(Object promise) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(promise, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error's string form to RetValManager; a null error is passed as null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Gets the message by calling getMessage on the exception through Kawa's named-part lookup,
     * then shows an alert whose title is the YailRuntimeError error type or Runtime Error for any
     * other exception. Anything thrown while doing this is rethrown unchecked.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns true only when the component name is bound to this exact component object and the
     * handler ran without throwing. Example: a click on Button1 finds Button1 bound to the same
     * object by $define, looks up the handler under the full event name and applies it to the
     * event arguments.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        boolean handled = true;
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        // A name that is not bound in this form is dropped from delegation for this form and the
        // event is reported as unhandled.
        if (isBoundInFormEnvironment(componentSymbol)) {
            Object boundComponent = lookupInFormEnvironment(componentSymbol);
            // Uses identity, not equality: a different object bound under the same name does not
            // receive the event.
            if (boundComponent != component) {
                handled = false;
            } else {
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // The argument array becomes a Scheme list starting at index 0 and is spread
                    // as the handler's arguments.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                } catch (PermissionException e) {
                    e.printStackTrace();
                    if (this != component) {
                        PermissionDenied(component, eventName, e.getPermissionNeeded());
                    } else if (!IsEqual.apply(eventName, "PermissionNeeded")) {
                        PermissionDenied(component, eventName, e.getPermissionNeeded());
                    } else {
                        processException(e);
                    }
                    handled = false;
                } catch (Throwable th) {
                    androidLogForm(th.getMessage());
                    th.printStackTrace();
                    processException(th);
                    handled = false;
                }
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            handled = false;
        }
        return handled;
    }

    /**
     * Looks up a handler named any$<simple class name>$<event>; for a Button firing Click, the key
     * is any$Button$Click. When none is bound, lookup returns FALSE and nothing runs. Otherwise
     * the handler receives the component, the notAlreadyHandled flag as a Boolean, and then the
     * event arguments.
     */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        Symbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException e) {
                e.printStackTrace();
                // Permission failures follow the same rule as in dispatchEvent, but no result is
                // returned to the caller.
                if (this != component) {
                    PermissionDenied(component, eventName, e.getPermissionNeeded());
                } else if (!IsEqual.apply(eventName, "PermissionNeeded")) {
                    PermissionDenied(component, eventName, e.getPermissionNeeded());
                } else {
                    processException(e);
                }
            } catch (Throwable th) {
                androidLogForm(th.getMessage());
                th.printStackTrace();
                processException(th);
            }
        }
    }

    /**
     * Converts both names to strings, with null staying null, builds the full event name and looks
     * it up with a FALSE default. A missing handler therefore comes back as FALSE rather than
     * null.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Completes the screen: runs the body, then drains the queues in a fixed order. Events are
     * registered, form property promises are forced, components are constructed, globals are
     * bound, component init thunks are run, and finally each component is initialized. Scheme is
     * made the default language first so the Kawa calls below use Scheme semantics.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception escaping the body is logged and shown, and setup continues with
                // whatever the body had already queued.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            // The form must be bound under its own name before components are constructed, because
            // every top-level descriptor names HomeScreen as its container.
            HomeScreen = this;
            addToFormEnvironment(HOME_SCREEN_NAME, this);
            // Register every (component . event) pair collected while the form body ran
            Object events = this.events$Mnto$Mnregister;
            // The list is walked in stored order, newest registration first, without reversing.
            while (events != LList.Empty) {
                Pair pair;
                try {
                    // A malformed tail that is not a Pair becomes a WrongType error instead of a
                    // ClassCastException.
                    pair = (Pair) events;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, events);
                }
                Object eventInfo = pair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String componentNameText = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null ? null : eventName.toString());
                events = pair.getCdr();
            }
            try {
                // Reversed once into creation order, then reused by the three passes over
                // components below.
                LList components = lists.reverse(this.components$Mnto$Mncreate);
                // Queued after the body, so after reversal it is the last global to be bound; in
                // this screen it is the only one.
                addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
                // Run the deferred form property setters
                Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (thunks != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) thunks;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, thunks);
                    }
                    // Forcing each promise runs its thunk; in compiled mode this applies the form
                    // properties before any component exists.
                    misc.force(pair.getCar());
                    thunks = pair.getCdr();
                }
                // Create each component inside its container and bind it to its field
                Object descriptors = components;
                while (descriptors != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) descriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    Object componentInfo = pair.getCar();
                    // The cadddr result is discarded here, since construction needs only the name,
                    // class and container.
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        // The container name must be a Symbol, or construction stops with a
                        // WrongType error.
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container must already be bound: HomeScreen was bound above, and a
                    // nested container would have to appear earlier in the list. An unbound
                    // container comes back as FALSE and is passed to the constructor as is.
                    Object container = lookupInFormEnvironment(containerSymbol);
                    // Instantiates the named component class with the container as its constructor
                    // argument.
                    Object componentObject = Invoke.make.apply2(componentType, container);
                    // Stores the new component in the field whose name is the component symbol,
                    // such as Button1.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    // Binding the component under its name is what lets dispatchEvent's identity
                    // check succeed for its events.
                    addToFormEnvironment(componentSymbol, componentObject);
                    descriptors = pair.getCdr();
                }
                // Each thunk is called now and its result is bound; here *the-null-value* gets
                // null from returnNull.
                Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (varValPairs != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) varValPairs;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, varValPairs);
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
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
                    varValPairs = pair.getCdr();
                }
                // Apply the designer properties of each component
                descriptors = components;
                // Runs only after every component exists and every global is bound, so a property
                // thunk can refer to any of them. Entries whose thunk is FALSE are skipped.
                while (descriptors != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) descriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    Object componentInfo = pair.getCar();
                    lists.caddr.apply1(componentInfo);
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    descriptors = pair.getCdr();
                }
                // The last pass reads each component back from its field and initializes it, in
                // creation order.
                descriptors = components;
                while (descriptors != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) descriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                    descriptors = pair.getCdr();
                }
                // Normal completion returns here, skipping the error handler below.
                return;
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Joins the names of the given symbols into one symbol, in argument order. Example: symbols a,
     * b$ and c give the string ab$c, and then the symbol ab$c. An element that is not a Symbol
     * raises WrongType.
     */
    public static SimpleSymbol appendSymbols(Object[] symbolArgs) throws Throwable {
        LList symbols = LList.makeList(symbolArgs, 0);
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
            // Names are prepended, so the list is built backwards; reverseInPlace below restores
            // argument order before the strings are joined.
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
     * Body of nullValueThunk (selector 18), the value source for *the-null-value*.
     */
    static Object returnNull() {
        return null;
    }

    /**
     * Registers the module, then builds every ModuleMethod wrapper with a selector number. Each
     * number must match the corresponding case in HomeScreenFrame, or calls will reach the wrong
     * method or fall through to the ModuleBody default.
     */
    public HomeScreen() {
        ModuleInfo.register(this);
        // A single frame serves every wrapper, and it must point back at this instance before any
        // wrapper is called, since its cases call through that reference.
        HomeScreenFrame homeScreenFrame = new HomeScreenFrame();
        homeScreenFrame.homeScreen = this;
        this.get$Mnsimple$Mnname = new ModuleMethod(homeScreenFrame, 1, GET_SIMPLE_NAME, 4097);
        this.onCreate = new ModuleMethod(homeScreenFrame, 2, "onCreate", 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(homeScreenFrame, 3, ANDROID_LOG_FORM, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(homeScreenFrame, 4, ADD_TO_FORM_ENVIRONMENT, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(homeScreenFrame, 5, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(homeScreenFrame, 7, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(homeScreenFrame, 8, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(homeScreenFrame, 9, ADD_TO_EVENTS, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(homeScreenFrame, 10, ADD_TO_COMPONENTS, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(homeScreenFrame, 11, ADD_TO_GLOBAL_VARS, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(homeScreenFrame, 12, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        this.send$Mnerror = new ModuleMethod(homeScreenFrame, 13, SEND_ERROR, 4097);
        this.process$Mnexception = new ModuleMethod(homeScreenFrame, 14, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(homeScreenFrame, 15, DISPATCH_EVENT, 16388);
        this.dispatchGenericEvent = new ModuleMethod(homeScreenFrame, 16, DISPATCH_GENERIC_EVENT, 16388);
        this.lookup$Mnhandler = new ModuleMethod(homeScreenFrame, 17, LOOKUP_HANDLER, 8194);
        // Anonymous thunks get a null name; they are reached only through the static fields and
        // the queues.
        nullValueThunk = new ModuleMethod(homeScreenFrame, 18, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime2313609460691468181.scm:622");
        this.$define = new ModuleMethod(homeScreenFrame, 19, "$define", 0);
        formPropertiesThunk = new ModuleMethod(homeScreenFrame, 20, null, 0);
        this.HomeScreen$Initialize = new ModuleMethod(homeScreenFrame, 21, HOME_SCREEN_INITIALIZE, 0);
        this.HomeScreen$BackPressed = new ModuleMethod(homeScreenFrame, 22, HOME_SCREEN_BACK_PRESSED, 0);
        adMobBannerReplInit = new ModuleMethod(homeScreenFrame, 23, null, 0);
        adMobBannerCompileInit = new ModuleMethod(homeScreenFrame, 24, null, 0);
        button1ReplInit = new ModuleMethod(homeScreenFrame, 25, null, 0);
        button1CompileInit = new ModuleMethod(homeScreenFrame, 26, null, 0);
        this.Button1$Click = new ModuleMethod(homeScreenFrame, 27, BUTTON1_CLICK, 0);
        arrangement1ReplInit = new ModuleMethod(homeScreenFrame, 28, null, 0);
        arrangement1CompileInit = new ModuleMethod(homeScreenFrame, 29, null, 0);
        button2ReplInit = new ModuleMethod(homeScreenFrame, 30, null, 0);
        button2CompileInit = new ModuleMethod(homeScreenFrame, 31, null, 0);
        this.Button2$Click = new ModuleMethod(homeScreenFrame, 32, BUTTON2_CLICK, 0);
        arrangement2ReplInit = new ModuleMethod(homeScreenFrame, 33, null, 0);
        arrangement2CompileInit = new ModuleMethod(homeScreenFrame, 34, null, 0);
        button3ReplInit = new ModuleMethod(homeScreenFrame, 35, null, 0);
        button3CompileInit = new ModuleMethod(homeScreenFrame, 36, null, 0);
        this.Button3$Click = new ModuleMethod(homeScreenFrame, 37, BUTTON3_CLICK, 0);
        arrangement3ReplInit = new ModuleMethod(homeScreenFrame, 38, null, 0);
        arrangement3CompileInit = new ModuleMethod(homeScreenFrame, 39, null, 0);
        button4ReplInit = new ModuleMethod(homeScreenFrame, 40, null, 0);
        button4CompileInit = new ModuleMethod(homeScreenFrame, 41, null, 0);
        this.Button4$Click = new ModuleMethod(homeScreenFrame, 42, BUTTON4_CLICK, 0);
        arrangement4ReplInit = new ModuleMethod(homeScreenFrame, 43, null, 0);
        arrangement4CompileInit = new ModuleMethod(homeScreenFrame, 44, null, 0);
    }

    /**
     * Runs the body with a VoidConsumer installed, so values the body writes are discarded. Any
     * failure is captured and handed to runCleanup together with the saved consumer.
     */
    @Override
    public void run() {
        CallContext callContext = CallContext.getInstance();
        Consumer savedConsumer = callContext.consumer;
        callContext.consumer = VoidConsumer.instance;
        Throwable failure = null;
        try {
            run(callContext);
        } catch (Throwable t) {
            failure = t;
        }
        ModuleBody.runCleanup(callContext, failure, savedConsumer);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so checked throwables pass without being declared; the method
        // never returns normally, and the declared return type lets callers write throw
        // rethrow(e).
        throw (T) th;
    }
}

package com.bea.wlai.i18n;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

// Each msgNNNNNN method logs the catalogued message with that id through the AILogLocalizer
// and returns the id; the matching msgNNNNNNLoggable method builds the message without logging it.
public class AILogger {

    /**
     * The catalogued text for 450786 receives these four values positionally, in exactly this
     * array order. Reordering the parameters or the array entries changes which value fills which
     * slot, and nothing fails at compile time. The Throwable is passed as an ordinary array
     * element and placed last, as every cause in this class is except where it is the only
     * argument.
     */
    public static String msg450786( String resourceLocation,  String url,  String reason, Throwable cause){
        // The id literal here, the id returned below and the id in the Loggable twin must be the
        // same string. If one drifts, the log shows one message while the caller is handed another
        // id. The localizer is named by a string, so a misspelling here only shows up at run time.
        MessageLogger.log("450786", new Object[] {resourceLocation,url,reason,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        // The caller gets back the very id that was just logged, so it can be reused, for example
        // in an exception the caller raises.
        return "450786";
    }

    /**
     * This builds the same message as msg450786 from the same argument array but does not log it.
     * Keep the two arrays identical in length and order, or the logged and built forms of one id
     * will disagree.
     */
    public static Loggable msg450786Loggable( String resourceLocation,  String url,  String reason, Throwable cause){
        return new Loggable("450786", new Object[] {resourceLocation,url,reason,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * msg450787 and msg450788 take the same three strings and cause in the same order. Arguments
     * meant for one compile fine when passed to the other; only the id tells them apart.
     */
    public static String msg450787( String locale,  String encoding,  String resource, Throwable cause){
        MessageLogger.log("450787", new Object[] {locale,encoding,resource,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450787";
    }

    public static Loggable msg450787Loggable( String locale,  String encoding,  String resource, Throwable cause){
        return new Loggable("450787", new Object[] {locale,encoding,resource,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450788( String locale,  String encoding,  String resource, Throwable cause){
        MessageLogger.log("450788", new Object[] {locale,encoding,resource,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450788";
    }

    public static Loggable msg450788Loggable( String locale,  String encoding,  String resource, Throwable cause){
        return new Loggable("450788", new Object[] {locale,encoding,resource,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * An empty array is still passed for ids with no arguments. The catalogued text for this id
     * therefore gets no values to insert. The same holds for 450803 and for 450840 through 450843.
     */
    public static String msg450789(){
        MessageLogger.log("450789", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450789";
    }

    public static Loggable msg450789Loggable(){
        return new Loggable("450789", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * endpoint1 precedes endpoint2, and the transformation name comes third. 450815 has the same
     * three-part shape, so the two can be swapped by mistake without a compile error.
     */
    public static String msg450790( String endpoint1,  String endpoint2,  String transformationName){
        MessageLogger.log("450790", new Object[] {endpoint1,endpoint2,transformationName}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450790";
    }

    public static Loggable msg450790Loggable( String endpoint1,  String endpoint2,  String transformationName){
        return new Loggable("450790", new Object[] {endpoint1,endpoint2,transformationName}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450791( String fileName){
        MessageLogger.log("450791", new Object[] {fileName}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450791";
    }

    public static Loggable msg450791Loggable( String fileName){
        return new Loggable("450791", new Object[] {fileName}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450792( String transformationClassName,  String transformationName,  String detail){
        MessageLogger.log("450792", new Object[] {transformationClassName,transformationName,detail}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450792";
    }

    public static Loggable msg450792Loggable( String transformationClassName,  String transformationName,  String detail){
        return new Loggable("450792", new Object[] {transformationClassName,transformationName,detail}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450793( String transformationClassName,  String exceptionMessage){
        MessageLogger.log("450793", new Object[] {transformationClassName,exceptionMessage}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450793";
    }

    public static Loggable msg450793Loggable( String transformationClassName,  String exceptionMessage){
        return new Loggable("450793", new Object[] {transformationClassName,exceptionMessage}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450794( String transformationClassName,  String transformationName){
        MessageLogger.log("450794", new Object[] {transformationClassName,transformationName}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450794";
    }

    public static Loggable msg450794Loggable( String transformationClassName,  String transformationName){
        return new Loggable("450794", new Object[] {transformationClassName,transformationName}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * Here a lone Throwable is the only argument, so it sits at index zero rather than last. The
     * same is true of 450827 and 450839.
     */
    public static String msg450795( Throwable cause){
        MessageLogger.log("450795", new Object[] {cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450795";
    }

    public static Loggable msg450795Loggable( Throwable cause){
        return new Loggable("450795", new Object[] {cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * 450796 and 450797 both take the left data type name before the right one. Swapping the
     * arguments silently flips the sides reported in the message.
     */
    public static String msg450796( String dataTypeLeftName,  String dataTypeRightName){
        MessageLogger.log("450796", new Object[] {dataTypeLeftName,dataTypeRightName}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450796";
    }

    public static Loggable msg450796Loggable( String dataTypeLeftName,  String dataTypeRightName){
        return new Loggable("450796", new Object[] {dataTypeLeftName,dataTypeRightName}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450797( String dataTypeLeftName,  String dataTypeRightName){
        MessageLogger.log("450797", new Object[] {dataTypeLeftName,dataTypeRightName}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450797";
    }

    public static Loggable msg450797Loggable( String dataTypeLeftName,  String dataTypeRightName){
        return new Loggable("450797", new Object[] {dataTypeLeftName,dataTypeRightName}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450798( String transformationSetterName,  String transformationClassName){
        MessageLogger.log("450798", new Object[] {transformationSetterName,transformationClassName}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450798";
    }

    public static Loggable msg450798Loggable( String transformationSetterName,  String transformationClassName){
        return new Loggable("450798", new Object[] {transformationSetterName,transformationClassName}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * 450799 and 450800 share the argument list fileList, exceptionMessage, cause. The exception
     * message string is passed alongside the Throwable, so both reach the localizer as separate
     * values.
     */
    public static String msg450799( String fileList,  String exceptionMessage, Throwable cause){
        MessageLogger.log("450799", new Object[] {fileList,exceptionMessage,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450799";
    }

    public static Loggable msg450799Loggable( String fileList,  String exceptionMessage, Throwable cause){
        return new Loggable("450799", new Object[] {fileList,exceptionMessage,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450800( String fileList,  String exceptionMessage, Throwable cause){
        MessageLogger.log("450800", new Object[] {fileList,exceptionMessage,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450800";
    }

    public static Loggable msg450800Loggable( String fileList,  String exceptionMessage, Throwable cause){
        return new Loggable("450800", new Object[] {fileList,exceptionMessage,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * tranClasNam sits in the middle, between the resource path and the exception message. 450802
     * starts with it instead.
     */
    public static String msg450801( String resourcePath,  String tranClasNam,  String exceptionMessage){
        MessageLogger.log("450801", new Object[] {resourcePath,tranClasNam,exceptionMessage}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450801";
    }

    public static Loggable msg450801Loggable( String resourcePath,  String tranClasNam,  String exceptionMessage){
        return new Loggable("450801", new Object[] {resourcePath,tranClasNam,exceptionMessage}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450802( String tranClasNam,  String exceptionMessage){
        MessageLogger.log("450802", new Object[] {tranClasNam,exceptionMessage}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450802";
    }

    public static Loggable msg450802Loggable( String tranClasNam,  String exceptionMessage){
        return new Loggable("450802", new Object[] {tranClasNam,exceptionMessage}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450803(){
        MessageLogger.log("450803", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450803";
    }

    public static Loggable msg450803Loggable(){
        return new Loggable("450803", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * 450804 and 450805 each take one class name and nothing else, so the id alone decides which
     * message appears.
     */
    public static String msg450804( String aClasName){
        MessageLogger.log("450804", new Object[] {aClasName}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450804";
    }

    public static Loggable msg450804Loggable( String aClasName){
        return new Loggable("450804", new Object[] {aClasName}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450805( String aClasName){
        MessageLogger.log("450805", new Object[] {aClasName}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450805";
    }

    public static Loggable msg450805Loggable( String aClasName){
        return new Loggable("450805", new Object[] {aClasName}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * 450806 and 450807 each take a single property name.
     */
    public static String msg450806( String aPropNam){
        MessageLogger.log("450806", new Object[] {aPropNam}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450806";
    }

    public static Loggable msg450806Loggable( String aPropNam){
        return new Loggable("450806", new Object[] {aPropNam}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450807( String aPropNam){
        MessageLogger.log("450807", new Object[] {aPropNam}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450807";
    }

    public static Loggable msg450807Loggable( String aPropNam){
        return new Loggable("450807", new Object[] {aPropNam}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * 450808 through 450811 all take the property name first and the level name second. That gives
     * four ids with one shape, so callers must pick the id deliberately.
     */
    public static String msg450808( String aPropNam,  String aLevNam){
        MessageLogger.log("450808", new Object[] {aPropNam,aLevNam}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450808";
    }

    public static Loggable msg450808Loggable( String aPropNam,  String aLevNam){
        return new Loggable("450808", new Object[] {aPropNam,aLevNam}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450809( String aPropNam,  String aLevNam){
        MessageLogger.log("450809", new Object[] {aPropNam,aLevNam}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450809";
    }

    public static Loggable msg450809Loggable( String aPropNam,  String aLevNam){
        return new Loggable("450809", new Object[] {aPropNam,aLevNam}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450810( String aPropNam,  String aLevNam){
        MessageLogger.log("450810", new Object[] {aPropNam,aLevNam}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450810";
    }

    public static Loggable msg450810Loggable( String aPropNam,  String aLevNam){
        return new Loggable("450810", new Object[] {aPropNam,aLevNam}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450811( String aPropNam,  String aLevNam){
        MessageLogger.log("450811", new Object[] {aPropNam,aLevNam}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450811";
    }

    public static Loggable msg450811Loggable( String aPropNam,  String aLevNam){
        return new Loggable("450811", new Object[] {aPropNam,aLevNam}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450812( String aFilNam,  String aClasNam){
        MessageLogger.log("450812", new Object[] {aFilNam,aClasNam}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450812";
    }

    public static Loggable msg450812Loggable( String aFilNam,  String aClasNam){
        return new Loggable("450812", new Object[] {aFilNam,aClasNam}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * aEndPt1 precedes aEndPt2 here, matching the order used by 450815.
     */
    public static String msg450813( String aEndPt1,  String aEndPt2){
        MessageLogger.log("450813", new Object[] {aEndPt1,aEndPt2}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450813";
    }

    public static Loggable msg450813Loggable( String aEndPt1,  String aEndPt2){
        return new Loggable("450813", new Object[] {aEndPt1,aEndPt2}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * This one starts with aEndPt2, followed by aProDir; keep the order as written. 450826 has a
     * similar pair named aEndPtUri and aProjectDir.
     */
    public static String msg450814( String aEndPt2,  String aProDir){
        MessageLogger.log("450814", new Object[] {aEndPt2,aProDir}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450814";
    }

    public static Loggable msg450814Loggable( String aEndPt2,  String aProDir){
        return new Loggable("450814", new Object[] {aEndPt2,aProDir}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450815( String aEndPt1,  String aEndPt2,  String aTranNam){
        MessageLogger.log("450815", new Object[] {aEndPt1,aEndPt2,aTranNam}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450815";
    }

    public static Loggable msg450815Loggable( String aEndPt1,  String aEndPt2,  String aTranNam){
        return new Loggable("450815", new Object[] {aEndPt1,aEndPt2,aTranNam}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * 450816 carries a cause after aPrtNam and aAttTyp. 450817 takes the same two strings without
     * one, so choosing the wrong method drops or adds the Throwable.
     */
    public static String msg450816( String aPrtNam,  String aAttTyp, Throwable cause){
        MessageLogger.log("450816", new Object[] {aPrtNam,aAttTyp,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450816";
    }

    public static Loggable msg450816Loggable( String aPrtNam,  String aAttTyp, Throwable cause){
        return new Loggable("450816", new Object[] {aPrtNam,aAttTyp,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450817( String aPrtNam,  String aAttTyp){
        MessageLogger.log("450817", new Object[] {aPrtNam,aAttTyp}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450817";
    }

    public static Loggable msg450817Loggable( String aPrtNam,  String aAttTyp){
        return new Loggable("450817", new Object[] {aPrtNam,aAttTyp}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450818( String aAttTyp){
        MessageLogger.log("450818", new Object[] {aAttTyp}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450818";
    }

    public static Loggable msg450818Loggable( String aAttTyp){
        return new Loggable("450818", new Object[] {aAttTyp}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450819( String aPatNam, Throwable cause){
        MessageLogger.log("450819", new Object[] {aPatNam,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450819";
    }

    public static Loggable msg450819Loggable( String aPatNam, Throwable cause){
        return new Loggable("450819", new Object[] {aPatNam,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * aInfrMsg comes first, ahead of the pattern name, whereas 450819 and 450821 begin with
     * aPatNam.
     */
    public static String msg450820( String aInfrMsg,  String aPatNam,  String aInpNam){
        MessageLogger.log("450820", new Object[] {aInfrMsg,aPatNam,aInpNam}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450820";
    }

    public static Loggable msg450820Loggable( String aInfrMsg,  String aPatNam,  String aInpNam){
        return new Loggable("450820", new Object[] {aInfrMsg,aPatNam,aInpNam}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450821( String aPatNam,  String aMapName,  String aDetail, Throwable cause){
        MessageLogger.log("450821", new Object[] {aPatNam,aMapName,aDetail,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450821";
    }

    public static Loggable msg450821Loggable( String aPatNam,  String aMapName,  String aDetail, Throwable cause){
        return new Loggable("450821", new Object[] {aPatNam,aMapName,aDetail,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450822( String aEntNam,  String aPatNam,  String aPrpNam){
        MessageLogger.log("450822", new Object[] {aEntNam,aPatNam,aPrpNam}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450822";
    }

    public static Loggable msg450822Loggable( String aEntNam,  String aPatNam,  String aPrpNam){
        return new Loggable("450822", new Object[] {aEntNam,aPatNam,aPrpNam}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450823( String aEntNam,  String aIntNam){
        MessageLogger.log("450823", new Object[] {aEntNam,aIntNam}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450823";
    }

    public static Loggable msg450823Loggable( String aEntNam,  String aIntNam){
        return new Loggable("450823", new Object[] {aEntNam,aIntNam}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * 450824 and 450825 both take the left entity before the right entity.
     */
    public static String msg450824( String aLefEnt,  String aRigEnt){
        MessageLogger.log("450824", new Object[] {aLefEnt,aRigEnt}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450824";
    }

    public static Loggable msg450824Loggable( String aLefEnt,  String aRigEnt){
        return new Loggable("450824", new Object[] {aLefEnt,aRigEnt}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450825( String aLefEnt,  String aRigEnt){
        MessageLogger.log("450825", new Object[] {aLefEnt,aRigEnt}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450825";
    }

    public static Loggable msg450825Loggable( String aLefEnt,  String aRigEnt){
        return new Loggable("450825", new Object[] {aLefEnt,aRigEnt}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450826( String aEndPtUri,  String aProjectDir){
        MessageLogger.log("450826", new Object[] {aEndPtUri,aProjectDir}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450826";
    }

    public static Loggable msg450826Loggable( String aEndPtUri,  String aProjectDir){
        return new Loggable("450826", new Object[] {aEndPtUri,aProjectDir}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450827( Throwable cause){
        MessageLogger.log("450827", new Object[] {cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450827";
    }

    public static Loggable msg450827Loggable( Throwable cause){
        return new Loggable("450827", new Object[] {cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450828( String aProDir){
        MessageLogger.log("450828", new Object[] {aProDir}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450828";
    }

    public static Loggable msg450828Loggable( String aProDir){
        return new Loggable("450828", new Object[] {aProDir}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450829( String aTaxNam,  String aPtnImp){
        MessageLogger.log("450829", new Object[] {aTaxNam,aPtnImp}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450829";
    }

    public static Loggable msg450829Loggable( String aTaxNam,  String aPtnImp){
        return new Loggable("450829", new Object[] {aTaxNam,aPtnImp}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450830( String aTaxNam){
        MessageLogger.log("450830", new Object[] {aTaxNam}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450830";
    }

    public static Loggable msg450830Loggable( String aTaxNam){
        return new Loggable("450830", new Object[] {aTaxNam}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * 450831 to 450834 share the map file name, map entry name, aDes and cause, but not their
     * order. Here the file name is first, while 450832 and 450834 put the entry name first and the
     * file name second. Mixing them up compiles and misplaces the values.
     */
    public static String msg450831( String aMapFilNam,  String aMapNam,  String aDes, Throwable cause){
        MessageLogger.log("450831", new Object[] {aMapFilNam,aMapNam,aDes,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450831";
    }

    public static Loggable msg450831Loggable( String aMapFilNam,  String aMapNam,  String aDes, Throwable cause){
        return new Loggable("450831", new Object[] {aMapFilNam,aMapNam,aDes,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450832( String aMapEntNam,  String aMapFilNam,  String aDes, Throwable cause){
        MessageLogger.log("450832", new Object[] {aMapEntNam,aMapFilNam,aDes,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450832";
    }

    public static Loggable msg450832Loggable( String aMapEntNam,  String aMapFilNam,  String aDes, Throwable cause){
        return new Loggable("450832", new Object[] {aMapEntNam,aMapFilNam,aDes,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * This is the longest array in the class, with five values. aTranClazz is prepended to the
     * 450832 layout, and the cause ends up at index four.
     */
    public static String msg450833( String aTranClazz,  String aMapEntNam,  String aMapFilNam,  String aDes, Throwable cause){
        MessageLogger.log("450833", new Object[] {aTranClazz,aMapEntNam,aMapFilNam,aDes,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450833";
    }

    public static Loggable msg450833Loggable( String aTranClazz,  String aMapEntNam,  String aMapFilNam,  String aDes, Throwable cause){
        return new Loggable("450833", new Object[] {aTranClazz,aMapEntNam,aMapFilNam,aDes,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450834( String aMapEntNam,  String aMapFilNam,  String aDes, Throwable cause){
        MessageLogger.log("450834", new Object[] {aMapEntNam,aMapFilNam,aDes,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450834";
    }

    public static Loggable msg450834Loggable( String aMapEntNam,  String aMapFilNam,  String aDes, Throwable cause){
        return new Loggable("450834", new Object[] {aMapEntNam,aMapFilNam,aDes,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * The entry name comes before aTranClazz here, the reverse of their order in 450833.
     */
    public static String msg450835( String aMapEntNam,  String aTranClazz, Throwable cause){
        MessageLogger.log("450835", new Object[] {aMapEntNam,aTranClazz,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450835";
    }

    public static Loggable msg450835Loggable( String aMapEntNam,  String aTranClazz, Throwable cause){
        return new Loggable("450835", new Object[] {aMapEntNam,aTranClazz,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * 450836 and 450837 take the same parameter name, class name and cause. 450838 drops the class
     * name, so the cause moves to index one.
     */
    public static String msg450836( String aParmNam,  String aClasNam, Throwable cause){
        MessageLogger.log("450836", new Object[] {aParmNam,aClasNam,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450836";
    }

    public static Loggable msg450836Loggable( String aParmNam,  String aClasNam, Throwable cause){
        return new Loggable("450836", new Object[] {aParmNam,aClasNam,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450837( String aParmNam,  String aClasNam, Throwable cause){
        MessageLogger.log("450837", new Object[] {aParmNam,aClasNam,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450837";
    }

    public static Loggable msg450837Loggable( String aParmNam,  String aClasNam, Throwable cause){
        return new Loggable("450837", new Object[] {aParmNam,aClasNam,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450838( String aParmNam, Throwable cause){
        MessageLogger.log("450838", new Object[] {aParmNam,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450838";
    }

    public static Loggable msg450838Loggable( String aParmNam, Throwable cause){
        return new Loggable("450838", new Object[] {aParmNam,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450839( Throwable cause){
        MessageLogger.log("450839", new Object[] {cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450839";
    }

    public static Loggable msg450839Loggable( Throwable cause){
        return new Loggable("450839", new Object[] {cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450840(){
        MessageLogger.log("450840", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450840";
    }

    public static Loggable msg450840Loggable(){
        return new Loggable("450840", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450841(){
        MessageLogger.log("450841", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450841";
    }

    public static Loggable msg450841Loggable(){
        return new Loggable("450841", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450842(){
        MessageLogger.log("450842", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450842";
    }

    public static Loggable msg450842Loggable(){
        return new Loggable("450842", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450843(){
        MessageLogger.log("450843", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450843";
    }

    public static Loggable msg450843Loggable(){
        return new Loggable("450843", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * This is the highest id here. Any id added after it follows the same pattern: a logging
     * method that returns its id, plus a Loggable twin with an identical array and localizer name.
     */
    public static String msg450844( String aTrnClz,  String aTrnNam, Throwable cause){
        MessageLogger.log("450844", new Object[] {aTrnClz,aTrnNam,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450844";
    }

    public static Loggable msg450844Loggable( String aTrnClz,  String aTrnNam, Throwable cause){
        return new Loggable("450844", new Object[] {aTrnClz,aTrnNam,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

}

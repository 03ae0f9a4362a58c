package unnamed;

/**
 * The page side of the bridge, injected into each page: window.WebViewJavascriptBridge sends
 * {handlerName, data, callbackId} to WebViewJavascriptBridgeNative._js2android (or through a
 * prompt tagged __bridge__), and _android2js takes the replies ({responseId, responseData}) and
 * the native calls ({handlerName, data}).
 */
public class BridgeScripts {

    private static final String SCRIPT = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var seq=0,callbacks={},handlers={};"
            + "function send(m){var s=JSON.stringify(m);"
            + "if(window.WebViewJavascriptBridgeNative){window.WebViewJavascriptBridgeNative._js2android(s);}"
            + "else{prompt(s,'__bridge__');}}"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,cb){var id='cb_'+(++seq)+'_'+new Date().getTime();"
            + "if(cb){callbacks[id]=cb;}send({handlerName:name,data:data||{},callbackId:id});},"
            + "registerHandler:function(name,h){handlers[name]=h;},"
            + "_android2js:function(s){var m=typeof s==='string'?JSON.parse(s):s;"
            + "if(m.responseId){var cb=callbacks[m.responseId];if(cb){delete callbacks[m.responseId];cb(m.responseData);}return;}"
            + "var h=handlers[m.handlerName];if(h){var d=m.data;try{d=JSON.parse(d);}catch(e){}"
            + "h(d,function(r){if(m.callbackId){send({responseId:m.callbackId,responseData:r});}});}}"
            + "};"
            + "var ev=document.createEvent('Events');ev.initEvent('WebViewJavascriptBridgeReady');"
            + "ev.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(ev);})();";

    public static String getBridgeScript() {
        return SCRIPT;
    }
}

/*
 * Fetches a template from a fixed endpoint and pulls out a single string from the reply.
 * getRequest builds the request, and handleResult walks the nested JSON and returns that string
 * instead of the whole response.
 */
package com.android.xinmanyirong.webtask;

import android.content.Context;

import com.android.xinmanyirong.webservice.WebRequest;
import com.android.xinmanyirong.webservice.WebRequestTask;
import com.android.xinmanyirong.webservice.WebResponse;

/**
 * 预订单协议模板接口
 */
public class OrderAgreementTask extends WebRequestTask {


    /**
     * Declares an explicit serialization version for this class.
     */
    private static final long serialVersionUID = -2645225083571221865L;

    public OrderAgreementTask(Context mContext, boolean isShowDialog, boolean isCancelAble, String loadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, isShowDialog, isCancelAble, loadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
       String webUrl= "https://finance.example/mobile/account/productAgreement";
       WebRequest request=new WebRequest(webUrl,true);

        return request;
    }

    /**
     * Reads result.data.agreementTemplate.agreementContent. If data or agreementTemplate is
     * absent, fastjson returns null and the next call throws NullPointerException. If only
     * agreementContent is missing, the method returns null. For example, a reply whose template
     * object holds just a title yields null.
     */
    @Override
    public Object handleResult(WebResponse response) {
            String agreementContent = response.result.getJSONObject("data").getJSONObject("agreementTemplate").getString("agreementContent");
        return agreementContent;
    }


}

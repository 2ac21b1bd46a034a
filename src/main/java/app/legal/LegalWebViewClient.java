/*
 * Routes taps inside a legal-policies WebView and reports page events to LegalPoliciesViewModel.
 * shouldOverrideUrlLoading checks the tapped URL against a fixed order of prefixes and substrings.
 * Map and wa.me links open in a Custom Tab, tel: opens the dialer and mailto: opens a compose
 * screen. URLs containing /create-account or /my-orders become view-model intents and step the
 * WebView back. Anything else gets default WebViewClient handling. onPageFinished tells the view
 * model the page has loaded, and onPageStarted only logs the URL.
 */
package app.legal;

import androidx.core.content.ContextCompat;

import androidx.browser.customtabs.CustomTabsIntent;


import kotlin.text.StringsKt;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dralavel.account.presentation.viewmodel.LegalPoliciesViewModel;

import app.logging.Logger;
import app.logging.LoggerHolder;


public final class LegalWebViewClient extends WebViewClient {
    /**
     * Every external intent is started from this context, so it must be able to launch activities.
     */
    public final Context context;
    public final LegalPoliciesViewModel viewModel;

    public LegalWebViewClient(Context context, LegalPoliciesViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The base class runs first, then PageLoaded is sent once for each finished page load.
        viewModel.onIntent(LegalPoliciesIntent.PageLoaded.INSTANCE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap icon) {
        Logger timber2 = LoggerHolder.INSTANCE.getLogger();
        String tag = "urltest";
        // Logs "urltest " followed by the URL and does not call the base class.
        timber2.log(tag + " " + url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A null request makes String.valueOf yield "null", which matches no branch below, so the
        // request falls through to the base class.
        LoggerHolder.INSTANCE.getLogger().log("sdfsfs" + (request != null ? request.getUrl() : null));
        if (StringsKt.startsWith(String.valueOf(request != null ? request.getUrl() : null), "https://www.google.com/maps", false)) {
            CustomTabsIntent mapsTab = new CustomTabsIntent.Builder().build();
            Uri mapsUri = Uri.parse(String.valueOf(request != null ? request.getUrl() : null));
            mapsTab.intent.setData(mapsUri);
            ContextCompat.startActivity(this.context, mapsTab.intent, mapsTab.startAnimationBundle);
            // Returning true stops the WebView from loading the URL itself.
            return true;
        } else if (StringsKt.startsWith(String.valueOf(request != null ? request.getUrl() : null), "tel:", false)) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse(String.valueOf(request != null ? request.getUrl() : null)));
            context.startActivity(intent);
            return true;
        } else if (StringsKt.startsWith(String.valueOf(request != null ? request.getUrl() : null), "mailto:", false)) {
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse(String.valueOf(request != null ? request.getUrl() : null)));
            context.startActivity(intent);
            return true;
        } else if (StringsKt.startsWith(String.valueOf(request != null ? request.getUrl() : null), "https://wa.me/", false)) {
            CustomTabsIntent chatTab = new CustomTabsIntent.Builder().build();
            Uri chatUri = Uri.parse(String.valueOf(request != null ? request.getUrl() : null));
            chatTab.intent.setData(chatUri);
            ContextCompat.startActivity(this.context, chatTab.intent, chatTab.startAnimationBundle);
            return true;
        } else if (StringsKt.contains(String.valueOf(request != null ? request.getUrl() : null), "/create-account", false)) {
            viewModel.onIntent(LegalPoliciesIntent.CreateAccountClicked.INSTANCE);
            // The load itself is cancelled, so goBack steps the WebView back from the page that
            // held the link. A null view skips this, and true is still returned.
            if (view != null) {
                view.goBack();
            }
            return true;
        } else if (StringsKt.contains(String.valueOf(request != null ? request.getUrl() : null), "/my-orders", false)) {
            viewModel.onIntent(LegalPoliciesIntent.MyOrdersClicked.INSTANCE);
            if(view != null)
          {  view.goBack();}
            return true;
        } else {
            // Unmatched URLs are left to the default WebViewClient handling.
            return super.shouldOverrideUrlLoading(view, request);
        }
    }


}

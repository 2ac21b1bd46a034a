package app.legal;

import D1.h_2;

import G4.d_2;

import O2.A_2;

import Pg.j_2;
import Pg.l;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dralavel.account.presentation.viewmodel.LegalPoliciesViewModel;

import logging.Logger2;
import logging.LoggerHolder;

import app.ui7.ValueHelpers;

/**
 * Routes link taps from the legal pages: some URLs leave the WebView, others become view-model
 * intents.
 */
public final class LegalWebViewClient extends WebViewClient {
    public final Context context;
    public final LegalPoliciesViewModel viewModel;

    public LegalWebViewClient(Context context, LegalPoliciesViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Sent after every finished load, not only the first one.
        viewModel.onIntent(LegalPoliciesIntent.PageLoaded.INSTANCE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap icon) {
        Logger2 timber2 = LoggerHolder.logger;
        String tag = "urltest";
        timber2.log(ValueHelpers.joinStrings(tag + " ", url));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        LoggerHolder.logger.log("sdfsfs" + (request != null ? request.getUrl() : null));
        // Branches are tried in order and the first match returns. String.valueOf turns a null
        // request into the text "null" instead of throwing.
        if (j_2.e0(String.valueOf(request != null ? request.getUrl() : null), "https://www.google.com/maps", false)) {
            d_2 mapsTab = new A_2(8).f();
            Uri mapsUri = Uri.parse(String.valueOf(request != null ? request.getUrl() : null));
            ((Intent) mapsTab.d).setData(mapsUri);
            h_2.startActivity(this.context, (Intent) mapsTab.d, (Bundle) mapsTab.g);
            // Returning true stops the WebView from loading this URL itself.
            return true;
        } else if (j_2.e0(String.valueOf(request != null ? request.getUrl() : null), "tel:", false)) {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse(String.valueOf(request != null ? request.getUrl() : null)));
            context.startActivity(intent);
            return true;
        } else if (j_2.e0(String.valueOf(request != null ? request.getUrl() : null), "mailto:", false)) {
            // SENDTO with a mailto: URI limits the choice to mail apps.
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse(String.valueOf(request != null ? request.getUrl() : null)));
            context.startActivity(intent);
            return true;
        } else if (j_2.e0(String.valueOf(request != null ? request.getUrl() : null), "https://wa.me/", false)) {
            d_2 chatTab = new A_2(8).f();
            Uri chatUri = Uri.parse(String.valueOf(request != null ? request.getUrl() : null));
            ((Intent) chatTab.d).setData(chatUri);
            h_2.startActivity(this.context, (Intent) chatTab.d, (Bundle) chatTab.g);
            return true;
        } else if (l.f0(String.valueOf(request != null ? request.getUrl() : null), "/create-account", false)) {
            // The view model handles this link and the WebView steps back instead of showing the
            // page.
            viewModel.onIntent(LegalPoliciesIntent.CreateAccountClicked.INSTANCE);
            // view may be null; the URL is still consumed without going back.
            if (view != null) {
                view.goBack();
            }
            return true;
        } else if (l.f0(String.valueOf(request != null ? request.getUrl() : null), "/my-orders", false)) {
            viewModel.onIntent(LegalPoliciesIntent.MyOrdersClicked.INSTANCE);
            if(view != null)
          {  view.goBack();}
            return true;
        } else {
            // Every other URL keeps the default handling, so the WebView loads it.
            return super.shouldOverrideUrlLoading(view, request);
        }
    }


}

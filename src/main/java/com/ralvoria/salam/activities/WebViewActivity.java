package com.ralvoria.salam.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralvoria.salam.data.adminModel.SectionItem;

/**
 * Shows the web page of an admin menu item (the SECTION_ITEM_KEY extra), titled with the item.
 */
public class WebViewActivity extends AppCompatActivity {

    public static final String SECTION_ITEM_KEY = "sectionItem";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SectionItem sectionItem = (SectionItem) getIntent().getSerializableExtra(SECTION_ITEM_KEY);

        WebView webView = new WebView(this);
        // Links open inside this screen.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);

        if (sectionItem != null) {
            setTitle(sectionItem.getTitle());
            if (sectionItem.getUrl() != null) {
                webView.loadUrl(sectionItem.getUrl());
            }
        }
    }
}

/*
 * Lets the user search the web for a song's lyrics in a WebView and bring the text back into the
 * app. initViews wires the buttons, makes this screen the static ClipboardWatcher listener and
 * creates the copy-lyrics dialog. initData reads the title and singer from the launching intent,
 * then builds a search URL from them and loads it. showCopyLyricsDialog fills the dialog with
 * text; confirming it saves the text through MusicInfoRepository and leaves via showAdAndFinish.
 * onDestroy removes the clipboard registration.
 */
package com.evvinia.music.equalizer.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebResourceRequest;

import app.ui.base.AdActivity;
import app.ui.base.BindingDialog;
import app.music.MusicInfoRepository;
import clipboard.ClipboardWatcher;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.ui.dialog.CopyLyricsDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.listener.LyricsDownloadListener;

import com.evvinia.music.equalizer.R;
import com.evvinia.music.equalizer.databinding.ActivityWebScanLyricsBinding;
import com.evvinia.music.equalizer.databinding.DialogCopyLyricsBinding;

import java.util.Objects;

public final class WebScanLyricsActivity extends AdActivity<ActivityWebScanLyricsBinding> implements View.OnClickListener, 
      ClipboardWatcher.Listener, CopyLyricsDialog.OnLyricsConfirmListener {

  public static final int DEFAULT_STATE = 0;

  /**
   * Set to the placeholder string in initViews, then overwritten from the intent in initData;
   * together with singerName it feeds the lazily built search URL.
   */
  public String songTitle = "";
   
   public String singerName = "";

   /**
    * Set true by the WebViewClient whenever a load, HTTP or SSL error is reported for the page.
    */
   public boolean pageError;

   public CopyLyricsDialog copyLyricsDialog;

   /**
    * Built once, on first read, so it must not be read before initData has copied the title and
    * singer; later changes to them are not reflected.
    */
   public final Lazy lyricsUrl = LazyKt.lazy(new LyricsSearchUrl());

   public final class LyricsSearchUrl extends Lambda implements Function0 {

     public LyricsSearchUrl() {
         super(0);
     }

     @Override
     public final Object invoke() {
         return new StringBuilder("https://www.google.com/search?q=lyrics ").append(songTitle).append(".lrc ").append(singerName).toString();
     }
   }

   @Override
   public final void onConfirm(String lyricsText) {
      Intrinsics.checkNotNullParameter(lyricsText, "lyricsText");
      // Stores the confirmed text as the lyrics, then leaves through the same ad-showing exit as
      // the back arrow.
      MusicInfoRepository.getInstance().saveLyrics(lyricsText);
      showAdAndFinish();
   }

   @Override
   public final void showCopyLyricsDialog(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      // Each of the three reads of this field throws Kotlin's uninitialized-property exception if
      // initViews has not yet created the dialog.
      BindingDialog lyricsDialog = copyLyricsDialog;
      if (lyricsDialog == null) {
         Intrinsics.throwUninitializedPropertyAccessException("copyLyricsDialog");
         
      }
      Objects.requireNonNull(lyricsDialog);
      ((DialogCopyLyricsBinding) lyricsDialog.binding).etLyrics.setText(text);
      Dialog dialog = copyLyricsDialog;
      if (dialog == null) {
         Intrinsics.throwUninitializedPropertyAccessException("copyLyricsDialog");
         
      }
      // Showing only when not already visible means a second call just replaces the text in the
      // dialog that is already open.
      if (!dialog.isShowing()) {
         BindingDialog bindingDialog = copyLyricsDialog;
         if (bindingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("copyLyricsDialog");
            
         }
         bindingDialog.show();
      }
   }

   @Override
   public final void initViews() {
      ((ActivityWebScanLyricsBinding) binding).ivBack.setOnClickListener(this);
      ((ActivityWebScanLyricsBinding) binding).btnOk.setOnClickListener(this);
      ClipboardWatcher clipboardWatcher = ClipboardWatcher.INSTANCE;
      // The watcher keeps this listener in a static field, which is why onDestroy must clear it.
      ClipboardWatcher.listener = this;
      ClipboardWatcher.clipboardManager.addPrimaryClipChangedListener(ClipboardWatcher.clipChangedListener);
      String string = getString(R.string.g4);
      Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.unknown)");
      songTitle = string;
      String string2 = getString(R.string.g4);
      Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.unknown)");
      singerName = string2;
      copyLyricsDialog = new CopyLyricsDialog(this);
      copyLyricsDialog.listener = this;
   }

   @SuppressLint("SetJavaScriptEnabled")
   @Override
   public final void initData() {
      // getStringExtra returns null for a missing extra, and String.valueOf turns that into the
      // text "null", replacing whatever initViews set.
      songTitle = String.valueOf(getIntent().getStringExtra("title"));
      singerName = String.valueOf(getIntent().getStringExtra("singer"));
      ((ActivityWebScanLyricsBinding) binding).webView.getSettings().setJavaScriptEnabled(true);
      ((ActivityWebScanLyricsBinding) binding).webView.loadUrl((String) lyricsUrl.getValue());
      ((ActivityWebScanLyricsBinding) binding).webView.setWebViewClient(new android.webkit.WebViewClient() {
         @Override
         public void onPageFinished(android.webkit.WebView view, String url) {
            super.onPageFinished(view, url);
            if (!pageError) {
               pageError = false;
            }
         }

         @Override
         public void onReceivedError(android.webkit.WebView view, WebResourceRequest request, android.webkit.WebResourceError error) {
            super.onReceivedError(view, request, error);
            pageError = true;
         }

         @Override
         public void onReceivedHttpError(android.webkit.WebView view, WebResourceRequest request, android.webkit.WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            pageError = true;
         }

         @Override
         public void onReceivedSslError(android.webkit.WebView view, android.webkit.SslErrorHandler handler, android.net.http.SslError error) {
            super.onReceivedSslError(view, handler, error);
            pageError = true;
         }
      });
      ((ActivityWebScanLyricsBinding) binding).webView.setDownloadListener(new LyricsDownloadListener(this));
   }

   @Override
   public void onClick(View view) {
      View v = view;
      // The back arrow leaves through the ad-showing exit; the OK button only hides itself and the
      // hint text.
      if (Intrinsics.areEqual(v, ((ActivityWebScanLyricsBinding) binding).ivBack)) {
         showAdAndFinish();
      } else if (Intrinsics.areEqual(v, ((ActivityWebScanLyricsBinding) binding).btnOk)) {
         ((ActivityWebScanLyricsBinding) binding).tvHint.setVisibility(View.INVISIBLE);
         ((ActivityWebScanLyricsBinding) binding).btnOk.setVisibility(View.INVISIBLE);
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Undoes the registration made in initViews, and lets go of this screen.
      ClipboardWatcher clipboardWatcher = ClipboardWatcher.INSTANCE;
      ClipboardWatcher.clipboardManager.removePrimaryClipChangedListener(ClipboardWatcher.clipChangedListener);
      ClipboardWatcher.listener = null;
   }
}

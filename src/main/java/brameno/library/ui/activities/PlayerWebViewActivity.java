package brameno.library.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import brameno.library.R;
import brameno.library.base.BaseFragmentActivity;
import brameno.library.databinding.ActivityPlayerWebviewBinding;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.network.model.ScriptWebView;
import brameno.library.utils.Log;

/**
 * Plays a web player page full screen. The script from the config is run in every page once it
 * has loaded (for example to strip the page down to its player).
 */
public class PlayerWebViewActivity extends BaseFragmentActivity {

    private static final String EXTRA_URL = "EXTRA_URL";
    private static final String EXTRA_SCRIPT = "EXTRA_SCRIPT";

    private ActivityPlayerWebviewBinding binding;

    public static void start(Context context, String url, ScriptWebView scriptWebView) {
        Intent intent = new Intent(context, PlayerWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        // Only the script text travels, so the model itself needs no Parcelable support.
        intent.putExtra(EXTRA_SCRIPT, scriptWebView == null ? null : scriptWebView.getJavascript());
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context such as the application requires a
            // new task, or the platform throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContentBinding(R.layout.activity_player_webview);

        final String url = getIntent().getStringExtra(EXTRA_URL);
        // Null when start got no ScriptWebView. Nothing is then run on page load.
        final String script = getIntent().getStringExtra(EXTRA_SCRIPT);

        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        // For player pages that keep state in localStorage.
        webView.getSettings().setDomStorageEnabled(true);
        // Lets the player start playing without a tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                // onPageFinished can fire more than once for one page, so the script may run
                // repeatedly.
                if (!TextUtils.isEmpty(script)) {
                    view.evaluateJavascript(script, value -> Log.i("script result : " + value));
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Shown again as soon as a new page starts loading, hidden when progress reaches
                // 100.
                binding.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });

        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back walks the player's page history first.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        // Pauses the page's media while the screen is not in front.
        binding.webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Mirrors onPause: the WebView pauses before the activity and resumes after it.
        binding.webView.onResume();
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super, and not used afterwards. Any WebView call after destroy() is
        // invalid.
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(this, "Player web screen");
    }
}

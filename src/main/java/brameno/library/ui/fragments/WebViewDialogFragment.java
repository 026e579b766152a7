package brameno.library.ui.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import brameno.library.R;
import brameno.library.base.BaseDialogFragment;
import brameno.library.databinding.FragmentWebviewBinding;
import brameno.library.firebase.FirebaseAnalyticsUtil;

/**
 * Dialog showing one web page under a title, for example the terms of service. Links open inside
 * the dialog.
 */
public class WebViewDialogFragment extends BaseDialogFragment<FragmentWebviewBinding> {

    private static final String ARG_TITLE = "TITLE";
    private static final String ARG_URL = "URL";

    public static void show(FragmentManager fragmentManager, String title, String url) {
        WebViewDialogFragment fragment = new WebViewDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, title);
        bundle.putString(ARG_URL, url);
        fragment.setArguments(bundle);
        fragment.show(fragmentManager, WebViewDialogFragment.class.getSimpleName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setPercentWidthDialog(0.9f);
        setPercentHeightDialog(0.9f);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initToolbar() {
        setTitle(getArguments().getString(ARG_TITLE));
        setButtonBack(mBinding.layoutToolbar.btnBack);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    protected void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(getActivity(), "WebView screen");
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void setupUI() {
        WebView webView = mBinding.layoutWebView.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // The progress bar follows page loading and hides once it is complete.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mBinding.layoutWebView.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        webView.loadUrl(getArguments().getString(ARG_URL));
    }

    @Override
    public void onDestroyView() {
        mBinding.layoutWebView.webView.destroy();
        super.onDestroyView();
    }
}

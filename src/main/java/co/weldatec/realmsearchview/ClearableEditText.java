package co.weldatec.realmsearchview;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import brameno.library.R;
import brameno.library.databinding.ChipBinding;
import brameno.library.databinding.RealmSearchBarBinding;
import brameno.library.listener.MyTextWatcherListener;
import brameno.library.utils.ApplicationUtil;
import brameno.library.widget.MyCardView;

/**
 * Search field card with a clear button and an optional chip row. The clear icon shows only while
 * the field is focused and non-empty.
 */
public class ClearableEditText extends MyCardView {

    private RealmSearchBarBinding binding;

    public ClearableEditText(Context context) {
        super(context);
        initView();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = RealmSearchBarBinding.inflate(LayoutInflater.from(getContext()), null, false);
        // Inserted at index 0 and filling the card, so the search bar sits beneath any child added
        // later.
        addView(binding.getRoot(), 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        setClearIconVisible(false);

        binding.btnClear.setOnClickListener(v -> {
            binding.searchBar.setText("");
            binding.searchBar.requestFocus();
            ApplicationUtil.showKeyboard(getContext(), binding.searchBar);
        });

        // Focus is requested before the focus listener is attached, so the listener does not fire
        // here. The icon stays hidden from the earlier call.
        binding.searchBar.requestFocus();
        binding.searchBar.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                setClearIconVisible(hasText(binding.searchBar.getText().toString()));
            } else {
                setClearIconVisible(false);
            }
        });

        binding.searchBar.addTextChangedListener(new MyTextWatcherListener() {
            @Override
            public void afterTextChanged(Editable text) {
                // Text set while the field is unfocused, such as programmatic setText, must not
                // show the icon that losing focus just hid.
                if (binding.searchBar.isFocused()) {
                    setClearIconVisible(hasText(text.toString()));
                }
            }
        });

        binding.chipGroup.removeAllViews();
    }

    private boolean hasText(String text) {
        return text != null && !text.isEmpty();
    }

    private void setClearIconVisible(boolean visible) {
        binding.btnClear.setVisibility(visible ? VISIBLE : GONE);
    }

    public void addChips(String... items) {
        binding.chipGroup.removeAllViews();

        for (int i = 0; i < items.length; i++) {
            Chip chip = (Chip) ChipBinding.inflate(LayoutInflater.from(getContext())).getRoot();
            chip.setTextColor(ContextCompat.getColor(getContext(), R.color.textViewHeaderColor));
            // Chip ids are their 0-based positions and restart on every call because the group was
            // cleared. RealmSearchView looks chips up by this id.
            chip.setId(i);
            chip.setText(items[i]);

            binding.chipGroup.addView(chip);
        }

        binding.chipGroup.invalidate();
    }

    public void addTextChangedListener(TextWatcher watcher) {
        binding.searchBar.addTextChangedListener(watcher);
    }

    public void enabledChipGroup(boolean enabled) {
        binding.chipGroup.setVisibility(enabled ? VISIBLE : GONE);
    }

    public ChipGroup getChipGroup() {
        return binding.chipGroup;
    }

    public String getText() {
        return binding.searchBar.getText().toString();
    }

    public void setClearDrawable(Drawable drawable) {
        binding.btnClear.setImageDrawable(drawable);
    }

    public void setHint(@StringRes int resId) {
        binding.layoutSearchBar.setHint(getContext().getString(resId));
    }

    public void setText(@StringRes int resId) {
        binding.searchBar.setText(resId);
    }

    public void setText(String text) {
        binding.searchBar.setText(text);
        // Moves the cursor to the end of the new text.
        binding.searchBar.setSelection(binding.searchBar.getText().length());
    }

    public void setTypeface(Typeface typeface) {
        binding.searchBar.setTypeface(typeface);
        binding.layoutSearchBar.setTypeface(typeface);
    }

    public void showKeyboard() {
        // After 200 ms, a synthetic down/up tap at (0,0) makes the field take focus and bring up
        // the keyboard. Nothing is sent if the context is gone.
        postDelayed(() -> {
            if (getContext() != null) {
                binding.searchBar.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
                binding.searchBar.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
            }
        }, 200);
    }
}

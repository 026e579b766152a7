package brameno.library.tiles.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;

import brameno.library.R;

/**
 * Row of a tile, built in code: icon, then title over summary, then an action area on the right.
 * Subclasses fill or hide the action area in onBindActionView and add their own click handling on
 * top of onClick, which tells the tile's listener.
 */
public class QuickTileView extends LinearLayout implements View.OnClickListener {

    protected QuickTile tile;

    private final ImageView iconView;
    private final TextView titleView;
    private final TextView summaryView;
    private final RelativeLayout actionLayout;

    /**
     * For subclasses that build the row first; bind supplies the tile later.
     */
    public QuickTileView(@NonNull Context context) {
        this(context, null);
    }

    public QuickTileView(@NonNull Context context, @Nullable QuickTile tile) {
        super(context);
        this.tile = tile;

        final int padding = dp(16);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(dp(64));
        setPadding(padding, dp(8), padding, dp(8));
        TypedValue background = new TypedValue();
        // Gives the row the theme's press feedback. Without that attribute the row has no
        // background.
        if (context.getTheme().resolveAttribute(R.attr.selectableItemBackground, background, true)) {
            setBackgroundResource(background.resourceId);
        }
        // The whole row is the click target, not just its parts.
        setOnClickListener(this);

        iconView = new ImageView(context);
        LayoutParams iconParams = new LayoutParams(dp(24), dp(24));
        iconParams.setMarginEnd(padding * 2);
        addView(iconView, iconParams);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        summaryView = new TextView(context);
        summaryView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        texts.addView(titleView);
        texts.addView(summaryView);
        // Width 0 with weight 1 gives the texts all the space the icon and action area leave. Long
        // titles wrap instead of pushing the action area off the row.
        addView(texts, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        actionLayout = new RelativeLayout(context);
        addView(actionLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private int dp(int value) {
        // The cast drops the fraction, e.g. dp(8) at density 1.33 is 10.64, which gives 10 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Shows the tile's resources; a view made without a tile takes this one.
     */
    void bind(@NonNull QuickTile tile) {
        // The first tile stays the one clicks report. The resources below always come from the
        // argument.
        if (this.tile == null) {
            this.tile = tile;
        }
        if (tile.iconRes != 0) {
            iconView.setImageResource(tile.iconRes);
            // Icons come in white and black variants; tinting with the title colour keeps both
            // readable.
            ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(titleView.getCurrentTextColor()));
            iconView.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space, so titles line up with those of tiles that have
            // icons.
            iconView.setVisibility(INVISIBLE);
        }
        setText(titleView, tile.titleRes);
        setText(summaryView, tile.summaryRes);
        // Runs on every bind, so overrides must cope with being called again on the same layout.
        onBindActionView(actionLayout);
    }

    private static void setText(TextView view, int resId) {
        if (resId != 0) {
            view.setText(resId);
            view.setVisibility(VISIBLE);
        } else {
            // GONE takes no space, so a title without a summary sits centred in the row.
            view.setVisibility(GONE);
        }
    }

    /**
     * The action area starts visible and empty; subclasses put a widget in or hide it.
     */
    protected void onBindActionView(RelativeLayout layout) {
        layout.setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (tile != null && tile.getListener() != null) {
            tile.getListener().onTileClick(tile);
        }
    }
}

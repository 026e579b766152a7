/*
 * Gson model of one movie as the API sends it, with display helpers built on its string fields.
 * favorite and recent change only through doActionFavorite and saveRecentMovix. Each of those
 * wraps the object in a MovixSearchRealm and saves it through a RealmDAO it opens and closes
 * itself. Sharing and favoriting also log a custom Answers event that carries the title. Images
 * are loaded through Fresco.
 */
package com.studio.movies.debug.network.model;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.DimenRes;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.robertsimoes.shareable.Shareable;
import com.studio.movies.debug.dao.realm.MovixSearchRealm;
import com.studio.movies.debug.dao.realm.tabledef.TableMovix;
import com.studio.movies.debug.utils.DownloadImageViewUtil;

import java.util.Random;

import brameno.library.network.model.BaseGson;
import brameno.library.realm.RealmDAO;
import brameno.library.utils.ConvertValueUtil;
import brameno.library.utils.HtmlUtil;
import brameno.library.utils.Log;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class Movix extends BaseGson implements TableMovix {
    public static final String EXTRA_Movix = "EXTRA_Movix";
    public static final String EXTRA_ID = "Movix_ID";
    public static final int BLUR_RADIUS = 25;
    //id
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    //content
    @SerializedName("content")
    private String content;
    @SerializedName("dateCreated")
    private String dateCreated;
    @SerializedName("dateModified")
    private String dateModified;
    // comma-separated genre names
    @SerializedName("genres")
    private String genres;
    @SerializedName("year")
    private int year;
    @SerializedName("views")
    private String views;
    @SerializedName("featuredImages")
    private String featuredImages;
    @SerializedName("posterImages")
    private String posterImages;
    @SerializedName("rating")
    private String rating;
    @SerializedName("votes")
    private String votes;
    @SerializedName("runtime")
    private String runtime;
    @SerializedName("country")
    private String country;
    @SerializedName("quality")
    private String quality;
    /**
     * favorite and recent are the fields that doActionFavorite and saveRecentMovix change before
     * the object is saved to Realm.
     */
    @Expose
    @SerializedName("favorite")
    private boolean favorite;
    @Expose
    @SerializedName("recent")
    private long recent;
    @Expose
    @SerializedName("lastPosition")
    private long lastPosition;

    /**
     * The year is added only when the title does not already contain it and the year is not -1.
     * For example, title "Heat" with year 1995 becomes "Heat - 1995", while "Heat (1995)" stays as
     * it is.
     */
    public Spanned getTitleWithYearInHtml() {
        if (!getTitle().contains(String.valueOf(getYear()))
                && getYear() != -1)
            return HtmlUtil.getSpanned(getTitle() + " - " + getYear());

        return HtmlUtil.getSpanned(getTitle());
    }

    /**
     * An empty or null value gives "N/A". A value that Integer.valueOf cannot parse, such as "12k"
     * or a number beyond int range, throws, and the catch returns the raw string unchanged.
     */
    public String getVotesByFormat() {
        if (TextUtils.isEmpty(getVotes())) return "N/A";

        try {
            return ConvertValueUtil.convertNumberFormat("###,###", Integer.valueOf(getVotes()));
        } catch (Throwable e) {
            return getVotes();
        }
    }

    /**
     * Picks one comma-separated entry with equal chance. "Action,Drama" returns "Action" or
     * "Drama", and the space after a comma stays in the result. Any exception, such as null
     * genres, is logged and the method returns null.
     */
    public String getRandomGenre() {
        try {
            String[] array = genres.split(",");
            Random rand = new Random();
            return array[rand.nextInt(array.length)];
        } catch (Throwable e) {
            Log.e(e);
        }

        return null;
    }

    /**
     * Appends the id directly to the share base taken from Config, with no separator added.
     */
    public String getLinkShare() {
        return Config.getInstance().getApp().getShareMovix() + getId();
    }

    /**
     * Opens the share sheet with the title and link, then logs a "Share Movies" event carrying the
     * title.
     */
    public void shareMovix(Context context){
        new Shareable.Builder(context)
                .message(getTitle())
                .url(getLinkShare())
                .socialChannel(0)
                .build()
                .share();

        //Log
        CustomEvent event = new CustomEvent("Share Movies");
        event.putCustomAttribute("Title", getTitle());
        Answers.getInstance().logCustom(event);
    }

    /**
     * The flag is flipped before saving, so both the stored copy and the logged event show the new
     * state. Both branches log the same event name and differ only in the attribute key.
     */
    public void doActionFavorite() {
        //action
        setFavorite(!isFavorite());

        //update Realm
        RealmDAO realmDAO = new RealmDAO<>(MovixSearchRealm.class);
        MovixSearchRealm movixRealm = new MovixSearchRealm(this);
        realmDAO.saveOrUpdate(movixRealm);
        realmDAO.close();

        //Log
        if (isFavorite()) {
            CustomEvent event = new CustomEvent("Movies Favorite");
            event.putCustomAttribute("Favorite", getTitle());
            Answers.getInstance().logCustom(event);
        } else {
            CustomEvent event = new CustomEvent("Movies Favorite");
            event.putCustomAttribute("Un-Favorite", getTitle());
            Answers.getInstance().logCustom(event);
        }
    }

    /**
     * Uses the poster when the featured image is empty or null. Both cases go through the poster
     * helper.
     */
    public void executeImageViewFeaturedImages(SimpleDraweeView imageView, @DimenRes int idRes) {
        DownloadImageViewUtil.executeImageViewPosterImages(imageView, TextUtils.isEmpty(getFeaturedImages()) ? getPosterImages() : getFeaturedImages(), idRes);
    }

    public void executeImageViewPosterImages(SimpleDraweeView imageView, @DimenRes int idRes) {
        DownloadImageViewUtil.executeImageViewPosterImages(imageView, getPosterImages(), idRes);
    }

    /**
     * Fresco data sources hold native image references, so the caller must close the returned
     * source when done.
     */
    public DataSource<CloseableReference<CloseableImage>> getPosterImageDataSource() {
        ImageRequest imageRequest = ImageRequest.fromUri(getPosterImages());
        return Fresco.getImagePipeline().fetchDecodedImage(imageRequest, null);
    }

    /**
     * Stamps recent with the current time in milliseconds, then saves it through the same Realm
     * path as doActionFavorite.
     */
    public void saveRecentMovix() {
        setRecent(System.currentTimeMillis());

        //update Realm
        RealmDAO realmDAO = new RealmDAO<>(MovixSearchRealm.class);
        MovixSearchRealm movixRealm = new MovixSearchRealm(this);
        realmDAO.saveOrUpdate(movixRealm);
        realmDAO.close();
    }


}

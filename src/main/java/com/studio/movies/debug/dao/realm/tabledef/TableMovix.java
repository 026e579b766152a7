/*
 * Holds name constants for the MovixSearchRealm table and its fields, so schema and JSON code
 * refer to them without literal strings. The migration uses the table name to find the schema and
 * add lastPosition, and DBGenerator.gson uses the favorite, order and recent names to drop those
 * fields.
 */
package com.studio.movies.debug.dao.realm.tabledef;

public interface TableMovix {
    String TABLE_NAME = "MovixSearchRealm";

    String Field_Name_id = "id";
    String Field_Name_title = "title";
    String Field_Name_dateCreated = "dateCreated";
    String Field_Name_dateModified = "dateModified";
    String Field_Name_views = "views";
    String Field_Name_votes = "votes";
    String Field_Name_rating = "rating";
    String Field_Name_content = "content";
    String Field_Name_posterImages = "posterImages";
    String Field_Name_featuredImages = "featuredImages";
    String Field_Name_quality = "quality";
    String Field_Name_country = "country";
    String Field_Name_genres = "genres";
    String Field_Name_runtime = "runtime";
    String Field_Name_year = "year";

    /**
     * The fields below are excluded by DBGenerator.gson (order, favorite, recent) or added in
     * migration (lastPosition), rather than filled from the imported database.
     */
    String Field_Name_order = "order";
    String Field_Name_favorite = "favorite";
    String Field_Name_recent = "recent";
    String Field_Name_lastPosition = "lastPosition";
}

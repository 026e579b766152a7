/*
 * Realm module that takes in every model class here and is flagged as a library module.
 */
package com.studio.movies.debug.dao.realm.config;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true, library = true)
public class MySchemaModule {
}

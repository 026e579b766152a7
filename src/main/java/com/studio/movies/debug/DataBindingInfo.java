/*
 * Marker class holding the data binding build annotation; it has no state or behaviour.
 */
package com.studio.movies.debug;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {

    public DataBindingInfo() {
    }
}

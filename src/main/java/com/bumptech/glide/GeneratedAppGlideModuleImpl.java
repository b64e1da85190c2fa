/*
 * Glide-generated root module for the app: it turns off manifest module discovery, excludes no
 * other modules, and supplies the request-manager factory.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.sq580.user.GlideRequests;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for an app with a generated API (com.sq580.user.GlideApp):
 * Glide loads this class by name and takes from it the factory that makes every RequestManager a
 * GlideRequests, so GlideApp.with(...) can hand those out.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // With false, Glide does not scan AndroidManifest metadata for extra modules.
        return false;
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Each new RequestManager Glide makes is a GlideRequests built from the same four
        // arguments.
        return (glide, lifecycle, treeNode, context) -> new GlideRequests(glide, lifecycle, treeNode, context);
    }
}

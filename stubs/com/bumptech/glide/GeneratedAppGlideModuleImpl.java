// Stands for the class Glide's annotation processor (com.github.bumptech.glide:compiler) generates for the app's
// AppGlideModule; the build runs no such processor. Glide finds it by name: it applies CustomGlideModule's options
// and makes Glide.with return the app's GlideRequests, which GlideUtils casts to.
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.ralvoria.salam.presentation.common.utils.CustomGlideModule;
import com.ralvoria.salam.presentation.common.utils.GlideRequests;

import java.util.Collections;
import java.util.Set;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final CustomGlideModule appGlideModule = new CustomGlideModule();

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @NonNull
  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @NonNull
  @Override
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    return GlideRequests::new;
  }
}

/*
 * Registers a Glide module for Firebase Storage references. registerComponents appends
 * FirebaseUI's FirebaseImageLoader.Factory, so Glide can read a StorageReference it is given as an
 * InputStream, like other image sources.
 */
package com.tornevo.core.model;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.firebase.ui.storage.images.FirebaseImageLoader;
import com.google.firebase.storage.StorageReference;

import java.io.InputStream;

@GlideModule
public class ExamGlideModule extends AppGlideModule {
  @Override
  public void registerComponents(Context paramContext, Glide paramGlide, Registry paramRegistry) {
    paramRegistry.append(StorageReference.class, InputStream.class, new FirebaseImageLoader.Factory());
  }
}

// Stand-in for FirebaseUI Storage's Glide loader (not the real library): written from this app's
// callers. Lets Glide load a StorageReference: it reads the file that the Storage stand-in keeps
// for that path.
package com.firebase.ui.storage.images;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.storage.StorageReference;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FirebaseImageLoader implements ModelLoader<StorageReference, InputStream> {

    /** Registered with Glide for StorageReference to InputStream. */
    public static class Factory implements ModelLoaderFactory<StorageReference, InputStream> {
        @Override
        public ModelLoader<StorageReference, InputStream> build(MultiModelLoaderFactory factory) {
            return new FirebaseImageLoader();
        }

        @Override
        public void teardown() {
            // The loaders hold nothing that needs releasing.
        }
    }

    @Override
    public LoadData<InputStream> buildLoadData(StorageReference reference, int width, int height, Options options) {
        return new LoadData<>(new ObjectKey(reference.getPath()), new StoredFileFetcher(reference));
    }

    @Override
    public boolean handles(StorageReference reference) {
        return true;
    }

    private static final class StoredFileFetcher implements DataFetcher<InputStream> {
        private final StorageReference reference;
        private InputStream stream;

        StoredFileFetcher(StorageReference reference) {
            this.reference = reference;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
            try {
                stream = new FileInputStream(Tasks.await(reference.getDownloadUrl()).getPath());
                callback.onDataReady(stream);
            } catch (Exception e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            try {
                if (stream != null) stream.close();
            } catch (IOException ignored) {
                // Nothing more can be done with a stream that will not close.
            }
        }

        @Override
        public void cancel() {
            // The read is a local file read; there is nothing in flight to stop.
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public DataSource getDataSource() {
            // Reports LOCAL because the bytes come from a file, whereas FirebaseUI's fetcher
            // reports REMOTE because it downloads the object from Cloud Storage.
            return DataSource.LOCAL;
        }
    }
}

/*
 * Lets code that asks an ExoPlayer DataSource.Factory for sources receive one source that is
 * already built.
 */
package tasks;

import com.google.android.exoplayer2.upstream.DataSource;

/**
 * A data source factory that always hands out the one data source it was given (kind 6, the
 * decrypting file source of a downloaded video).
 */
public final class SingleDataSourceFactory implements DataSource.Factory {
    public final DataSource dataSource;
    public final int kind;

    public SingleDataSourceFactory(DataSource dataSource, int kind) {
        this.dataSource = dataSource;
        this.kind = kind;
    }

    @Override
    public DataSource createDataSource() {
        // No new source is made per call, so every reader shares this one instance and its open
        // and close state.
        return dataSource;
    }
}

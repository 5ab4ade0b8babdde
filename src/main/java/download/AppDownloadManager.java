/*
 * Splits work across two single-thread executors: one serializes every store access and state
 * change, the other runs network transfers one after another. The active map holds the very
 * DownloadInfo object a transfer works on. Pause, cancel and remove stop a transfer by taking it
 * out of that map and changing its status, which the transfer loop checks before writing each
 * buffer. Results leave the background threads only through report and the handler, and each
 * listener receives a copy taken at the moment of the event.
 */
package download;

import android.content.Context;
import android.database.SQLException;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tornevo.core.downloader.exception.DownloadException;
import com.tornevo.core.downloader.exception.DownloadPauseException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

import cache.DownloadDatabase;
import downloadblock.DownloadBlock;
import downloadinfo.DownloadInfo;
import downloads.DownloadListener;
import downloads.ErrorType;
import downloads.NetworkMode;

/**
 * The app's download manager (Appx.downloader), which the download screens know as their cache
 * manager. enqueue stores a DownloadRequest in the DownloadDatabase database and queues it; the queue is
 * worked off one download at a time on a background thread, each by an HTTP GET (with the
 * request's headers) into the file the request names. A paused or failed download continues from
 * the bytes already in its file when the server answers the range. Every change of a download is
 * reported on the main thread to the registered DownloadListeners.
 */
public final class AppDownloadManager {
    private static final String TAG = "AppCacheManager";

    /** The downloads database. */
    public final DownloadDatabase store;
    /** The main thread: listeners and result callbacks run here. */
    public final Handler handler = new Handler(Looper.getMainLooper());

    private final Context context;
    /** Store reads and writes and the state changes, in the order they were asked for. */
    private final ExecutorService executor = serialExecutor();
    /** The queue: one transfer at a time, in the order the downloads were queued. */
    private final ExecutorService transfers = serialExecutor();
    private final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    /** Queued and running downloads by id; a running transfer stops once its status changes. */
    private final Map<Integer, DownloadInfo> active = new ConcurrentHashMap<>();
    /** Queued downloads held back because the network mode does not allow the current network. */
    private final Map<Integer, DownloadInfo> waiting = new ConcurrentHashMap<>();
    /**
     * Read on the transfer thread and written from any caller, hence volatile; ALL skips the
     * connectivity check entirely.
     */
    private volatile NetworkMode networkMode = NetworkMode.ALL;

    public AppDownloadManager(Context context) {
        this.context = context.getApplicationContext();
        this.store = new DownloadDatabase(this.context);
        // Downloads that were queued or running when the app last stopped are queued again.
        executor.execute(() -> {
            // Running downloads go back in line before merely queued ones, and any with recorded
            // bytes continue from what their files already hold.
            for (DownloadInfo download : store.dao.getByStatus(DownloadStatus.DOWNLOADING)) {
                queue(download);
            }
            for (DownloadInfo download : store.dao.getByStatus(DownloadStatus.QUEUED)) {
                queue(download);
            }
        });
    }

    /**
     * Stores and queues the request. onQueued receives the request once it is queued, onError the
     * ErrorType when it could not be stored.
     */
    public void enqueue(DownloadRequest request, ResultCallback onQueued, ResultCallback onError) {
        executor.execute(() -> {
            DownloadInfo download = new DownloadInfo();
            download.url = request.url;
            download.filePath = request.filePath;
            download.requestCode = request.requestCode;
            download.headers.putAll(request.headers);
            download.created = System.currentTimeMillis();
            download.status = DownloadStatus.ADDED;
            try {
                // The download screens drop a stored download whose file is missing (deleted by the
                // user), so its file is made, empty, as soon as it is stored.
                File file = new File(request.filePath);
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                // createNewFile leaves an existing file in place rather than failing; the first
                // transfer then overwrites it, because downloaded is 0.
                file.createNewFile();
                // insert supplies the id that active, waiting and every later call use as the key.
                download.id = store.dao.insert(download);
            } catch (SQLException | IOException e) {
                Log.w(TAG, "could not store " + request, e);
                handler.post(() -> onError.onResult(ErrorType.NOT_SAVED));
                return;
            }
            report(download, DownloadListener::onAdded);
            queue(download);
            handler.post(() -> onQueued.onResult(request));
        });
    }

    public void registerListener(DownloadListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DownloadListener listener) {
        listeners.remove(listener);
    }

    /**
     * Hands the stored downloads queued with this request code to the callback, oldest first. They
     * are read and posted under the lock that report posts under, so no event older than the list
     * reaches the listeners after it (a download finishing meanwhile is not left shown unfinished).
     */
    public void loadByRequestCode(int requestCode, ResultCallback callback) {
        executor.execute(() -> {
            synchronized (handler) {
                List<DownloadInfo> downloads = store.dao.getEntries(requestCode);
                handler.post(() -> callback.onResult(downloads));
            }
        });
    }

    /** Stops a queued or running download; its bytes stay in its file for resumeDownload. */
    public void pauseDownload(int id) {
        executor.execute(() -> {
            // Only downloads in active can be paused; a paused, failed or finished one is left
            // alone.
            DownloadInfo download = active.remove(id);
            if (download == null) {
                return;
            }
            waiting.remove(id);
            // The running transfer holds this same object, sees the status change before its next
            // write and stops without reporting anything itself.
            download.status = DownloadStatus.PAUSED;
            store.dao.update(download);
            report(download, DownloadListener::onPaused);
        });
    }

    /** Queues a paused or failed download again. */
    public void resumeDownload(int id) {
        executor.execute(() -> {
            DownloadInfo download = store.dao.get(id);
            // A download already in active, including one waiting for a network, is not queued
            // twice.
            if (download == null || active.containsKey(id)
                    || (download.status != DownloadStatus.PAUSED && download.status != DownloadStatus.FAILED)) {
                return;
            }
            // keepsBytes matches whether the transfer will ask for a range: downloaded 1000 with a
            // 1000-byte file gives true, while downloaded 0 gives false.
            boolean keepsBytes = download.downloaded > 0L && new File(download.filePath).length() > 0L;
            // The stored error is cleared here but reaches the store only when queue updates the
            // record.
            download.error = ErrorType.NONE;
            report(download, (listener, copy) -> listener.onResumed(keepsBytes, copy));
            queue(download);
        });
    }

    /** Stops the download for good; it stays in the store as cancelled. */
    public void cancelDownload(int id) {
        executor.execute(() -> {
            // Cancel works for queued, running and stored-only downloads alike, falling back to
            // the store when the id is not active.
            DownloadInfo download = active.remove(id);
            waiting.remove(id);
            if (download == null) {
                download = store.dao.get(id);
            }
            // A second cancel of the same id does nothing and reports nothing.
            if (download == null || download.status == DownloadStatus.CANCELLED) {
                return;
            }
            download.status = DownloadStatus.CANCELLED;
            store.dao.update(download);
            report(download, DownloadListener::onCancelled);
        });
    }

    /** Stops the download and drops it from the store; its file is left where it is. */
    public void remove(int id) {
        executor.execute(() -> {
            DownloadInfo download = active.remove(id);
            waiting.remove(id);
            if (download == null) {
                download = store.dao.get(id);
            }
            if (download == null) {
                return;
            }
            download.status = DownloadStatus.REMOVED;
            store.dao.delete(id);
            report(download, DownloadListener::onRemoved);
        });
    }

    /** Sets the networks downloads may use; downloads held back for the network are tried again. */
    public void setNetworkMode(NetworkMode mode) {
        // The mode is set at once, before the retry below runs, so the retried transfers already
        // check against it.
        networkMode = mode;
        executor.execute(() -> {
            for (DownloadInfo download : waiting.values()) {
                // Removing entries while iterating is allowed on a ConcurrentHashMap view; each
                // retried transfer puts itself back if the network is still not allowed.
                waiting.remove(download.id);
                transfers.execute(() -> transfer(download));
            }
        });
    }

    /** On the executor: marks the download queued and puts it in line for a transfer. */
    private void queue(DownloadInfo download) {
        // Storing QUEUED here is what lets the constructor find the download again after a
        // restart.
        download.status = DownloadStatus.QUEUED;
        store.dao.update(download);
        // transfer compares against this map entry, so queueing a new object for the same id makes
        // older scheduled transfers return.
        active.put(download.id, download);
        report(download, DownloadListener::onQueued);
        transfers.execute(() -> transfer(download));
    }

    /** On the transfer thread: downloads into the download's file, unless it left the queue meanwhile. */
    private void transfer(DownloadInfo download) {
        // Both checks drop stale tasks: a paused or removed download has left active, and a
        // resumed one is a new object read from the store.
        if (active.get(download.id) != download || download.status != DownloadStatus.QUEUED) {
            return;
        }
        if (!networkAllowed()) {
            // The download stays in active with status QUEUED, which is what setNetworkMode needs
            // when it schedules the download again.
            waiting.put(download.id, download);
            report(download, DownloadListener::onWaitingNetwork);
            return;
        }
        download.status = DownloadStatus.DOWNLOADING;
        store.dao.update(download);
        // The start offset below uses the file's length rather than the stored count, since the
        // count is stored at most once a second and can lag behind the file.
        File file = new File(download.filePath);
        // A new download starts the file afresh; a resumed one asks for the bytes it still lacks.
        long start = download.downloaded > 0L ? file.length() : 0L;
        boolean writing = false;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(download.url).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            for (Map.Entry<String, String> header : download.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (start > 0L) {
                // A 1000-byte file sends bytes=1000-, asking for everything from offset 1000 to
                // the end.
                connection.setRequestProperty("Range", "bytes=" + start + "-");
            }
            int code = connection.getResponseCode();
            // Integer division maps 200 to 299 onto 2; anything else, such as 404, or 416 for a
            // range the server cannot satisfy, fails the download.
            if (code / 100 != 2) {
                fail(download, ErrorType.HTTP_RESPONSE, new DownloadException("HTTP " + code + " for " + download.url));
                return;
            }
            // Only a partial answer continues the file; a full answer starts it again.
            boolean append = code == HttpURLConnection.HTTP_PARTIAL;
            if (!append) {
                start = 0L;
            }
            long length = connection.getContentLengthLong();
            download.downloaded = start;
            // For a 206, the content length covers only the rest, so the total adds the offset:
            // start 1000 and length 4000 give 5000. An unknown length gives -1.
            download.total = length < 0L ? -1L : start + length;
            // The block end is inclusive, so a total of 5000 gives 4999; -1 marks an unknown end.
            DownloadBlock block = new DownloadBlock(download.id, start, download.total < 0L ? -1L : download.total - 1L);
            report(download, (listener, copy) -> listener.onStarted(copy, Collections.singletonList(block), 1));
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            // Set before the streams open, so an IOException from opening either resource counts
            // as FILE_WRITE.
            writing = true;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file, append)) {
                writing = false;
                byte[] buffer = new byte[65536];
                long lastTime = System.nanoTime() / 1000000L;
                long lastBytes = download.downloaded;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // Checked after each read and before its write, so a pause takes effect within
                    // one buffer, and that buffer is not written.
                    if (download.status != DownloadStatus.DOWNLOADING) {
                        throw new DownloadPauseException();
                    }
                    writing = true;
                    out.write(buffer, 0, read);
                    writing = false;
                    download.downloaded += read;
                    block.downloadedBytes += read;
                    long now = System.nanoTime() / 1000000L;
                    // Progress is stored and reported at most once a second, which keeps store
                    // writes and main-thread posts few.
                    if (now - lastTime >= 1000L) {
                        long bytesPerSecond = (download.downloaded - lastBytes) * 1000L / (now - lastTime);
                        // The speed is the bytes since the last report scaled to one second:
                        // 2,000,000 bytes over 1000 ms is 2,000,000 per second, and with 6,000,000
                        // left etaMillis is 3000. An unknown total or zero speed gives -1.
                        long etaMillis = download.total > 0L && bytesPerSecond > 0L
                                ? (download.total - download.downloaded) * 1000L / bytesPerSecond : -1L;
                        lastTime = now;
                        lastBytes = download.downloaded;
                        store.dao.update(download);
                        report(download, (listener, copy) -> listener.onProgress(copy, etaMillis, bytesPerSecond));
                        report(download, (listener, copy) -> listener.onDownloadBlockUpdated(copy, block, 1));
                    }
                }
            }
            // A status change after the last buffer means another call has already stored and
            // reported the download.
            if (download.status != DownloadStatus.DOWNLOADING) {
                return;
            }
            // With a known total, an early end of stream is a connection failure whose bytes stay
            // in the file for a resume; with an unknown total, whatever arrived counts as
            // complete.
            if (download.total > 0L && download.downloaded < download.total) {
                fail(download, ErrorType.CONNECTION, new DownloadException("Connection closed after " + download.downloaded + " of " + download.total + " bytes"));
                return;
            }
            download.total = download.downloaded;
            download.status = DownloadStatus.COMPLETED;
            // The two-argument remove drops the entry only if it still maps to this object,
            // leaving a newer queued object for the same id in place.
            active.remove(download.id, download);
            store.dao.update(download);
            report(download, DownloadListener::onCompleted);
        } catch (DownloadPauseException e) {
            // Paused, cancelled or removed meanwhile; that call has stored and reported it.
        } catch (IOException e) {
            // An IOException after a pause, cancel or remove is not reported as a failure, since
            // that call has already reported its own event.
            if (download.status == DownloadStatus.DOWNLOADING) {
                fail(download, writing ? ErrorType.FILE_WRITE : ErrorType.CONNECTION, e);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Stores FAILED with the error and tells the listeners; fail deletes nothing, so the bytes
     * stay in the file for resumeDownload to continue from.
     */
    private void fail(DownloadInfo download, ErrorType error, Exception exception) {
        Log.w(TAG, "download " + download.id + " failed", exception);
        download.status = DownloadStatus.FAILED;
        download.error = error;
        active.remove(download.id, download);
        store.dao.update(download);
        report(download, (listener, copy) -> listener.onError(copy, error, exception));
    }

    private boolean networkAllowed() {
        if (networkMode == NetworkMode.ALL) {
            return true;
        }
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        // Every mode other than ALL admits only a Wi-Fi transport, and null capabilities count as
        // not allowed.
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /** Runs its tasks one after the other on one thread, which ends when it has been idle a minute. */
    private static ExecutorService serialExecutor() {
        // The unbounded queue means execute never rejects a task, and the single thread keeps
        // tasks in the order they were submitted.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /** Tells every listener, on the main thread, about the download as it is now. */
    private void report(DownloadInfo download, BiConsumer<DownloadListener, DownloadInfo> event) {
        // Listeners get a copy taken now, so later changes made by the transfer thread do not show
        // through in events still waiting on the main thread.
        DownloadInfo copy = download.copy();
        // Posting under the lock that loadByRequestCode also holds keeps the lists and the events
        // in the order their data was read.
        synchronized (handler) {
            handler.post(() -> {
                for (DownloadListener listener : listeners) {
                    event.accept(listener, copy);
                }
            });
        }
    }
}

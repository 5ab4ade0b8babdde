package fileserver;

public interface CompletionCallback {
    void onComplete(boolean success, data.FileRecord result);
}

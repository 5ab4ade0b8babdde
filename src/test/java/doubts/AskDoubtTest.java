package doubts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImage;
import com.sun.net.httpserver.HttpServer;
import com.tornevo.core.R;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.DoubtCommentActivity;
import com.tornevo.core.fragment.AskDoubtFragment;
import com.tornevo.core.fragment.DoubtsFragment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StubBackend;
import start.ScreenWalker;
import start.Views;

/** The doubts screen opened from the home "discussion" tile: doubts and their comments go to the backend and the lists refresh. */
@RunWith(RobolectricTestRunner.class)
public class AskDoubtTest {
    @org.junit.Rule
    public final start.FreshProcess freshProcess = new start.FreshProcess();

    private StubBackend backend;
    private HttpServer front;
    /** "METHOD path body" of every request the app sent, in order. */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = new StubBackend(0, Paths.get("stubs/server/data/doubts"));
        backend.start();
        // A recording front before the stand-in, so the test can read what the app posted.
        front = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        front.createContext("/", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + URLDecoder.decode(new String(body, StandardCharsets.UTF_8), "UTF-8"));
            HttpURLConnection connection = (HttpURLConnection) new URL(backend.url()
                    + exchange.getRequestURI().toString().substring(1)).openConnection();
            connection.setRequestMethod(exchange.getRequestMethod());
            if (body.length > 0) {
                connection.setDoOutput(true);
                connection.getOutputStream().write(body);
            }
            int code = connection.getResponseCode();
            try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                byte[] answer = in.readAllBytes();
                exchange.sendResponseHeaders(code, answer.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer);
                }
            }
        });
        front.start();
        System.setProperty("api.host.*", "http://127.0.0.1:" + front.getAddress().getPort() + "/");
        ScreenWalker.saveLoggedInUser("7");
    }

    @After
    public void stopBackend() {
        front.stop(0);
        backend.stop();
        System.clearProperty("api.host.*");
    }

    /** The doubts screen as HomeFragment's discussion tile starts it, once its lists have loaded. */
    private AskDoubtFragment openDoubts() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoubtActivity.class).putExtra("isMyDoubt", false);
        DoubtActivity activity = Robolectric.buildActivity(DoubtActivity.class, intent).setup().get();
        AskDoubtFragment fragment = (AskDoubtFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        Views.waitFor(() -> fragment.binding.doubtsRecyclerView.getChildCount() > 0
                && fragment.binding.examSpinner.getAdapter() != null);
        return fragment;
    }

    @Test
    public void typedDoubtIsPostedAndTheRefreshedListShowsTheDoubts() throws Exception {
        AskDoubtFragment fragment = openDoubts();
        // nothing attached: no Remove attachment
        assertFalse(fragment.binding.audioButton.isShown());

        fragment.binding.doubtEditText.setText("What is a prime number?");
        Views.tap(fragment.binding.submitButton);
        Views.waitFor(() -> fragment.binding.doubtEditText.getText().length() == 0 && count("GET /get/doubt_list") == 2);

        String post = posted("POST /post/add_doubt ");
        assertTrue(post, post.contains("doubt=What is a prime number?"));
        assertTrue(post, post.contains("user_id=7"));
        assertTrue(post, post.contains("exam_id=3"));
        assertTrue(post, post.contains("course_id=-1"));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = fragment.binding.doubtsRecyclerView;
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(Views.shownText(list), Views.shownText(list).contains("Why is 1 not a prime number?"));
    }

    @Test
    public void aCourseDoubtScreenRecreatedByTheSystemPostsForItsCourse() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoubtActivity.class).putExtra("courseId", "12");
        ActivityController<DoubtActivity> screen = Robolectric.buildActivity(DoubtActivity.class, intent).setup();

        // A rotation or a process restore builds the fragment anew through its no-argument constructor.
        screen.recreate();
        AskDoubtFragment fragment = (AskDoubtFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.container);
        Views.waitFor(() -> fragment.binding.doubtsRecyclerView.getChildCount() > 0 && fragment.binding.examSpinner.getAdapter() != null);
        fragment.binding.doubtEditText.setText("What is a prime number?");
        Views.tap(fragment.binding.submitButton);
        Views.waitFor(() -> count("POST /post/add_doubt ") == 1, requests);
        String post = posted("POST /post/add_doubt ");
        assertTrue(post, post.contains("course_id=12"));
    }

    @Test
    public void tappedDoubtOpensItsCommentsWhereACommentIsPosted() throws Exception {
        AskDoubtFragment fragment = openDoubts();
        Views.tap(fragment.binding.doubtsRecyclerView.getChildAt(0));
        Intent started = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(DoubtCommentActivity.class.getName(), started.getComponent().getClassName());

        DoubtCommentActivity activity = Robolectric.buildActivity(DoubtCommentActivity.class, started).setup().get();
        DoubtsFragment comments = (DoubtsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        Views.waitFor(() -> comments.binding.commentsList.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Views.shownText(comments.binding.commentsList).contains("Because a prime has exactly two divisors."));

        comments.binding.commentInput.setText("Thanks, clear now");
        Views.tap(comments.binding.sendButton);
        Views.waitFor(() -> comments.binding.commentInput.getText().length() == 0 && count("GET /get/doubt_comments") == 2);
        String post = posted("POST /post/add_doubt_comment ");
        assertTrue(post, post.contains("doubt_id=41"));
        assertTrue(post, post.contains("comment=Thanks, clear now"));
        assertTrue(post, post.contains("user_id=7"));
    }

    @Test
    public void anAttachedAudioClipIsUploadedAsAudio() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        Robolectric.setupContentProvider(AudioProvider.class, "audio.example");
        Uri clip = Uri.parse("content://audio.example/clip/1");
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "question.mp3").toPath(), new byte[2048]);
        AskDoubtFragment fragment = openDoubts();
        shadowOf(fragment.requireContext().getContentResolver()).registerInputStreamSupplier(clip, () -> new ByteArrayInputStream(new byte[2048]));

        Views.tap(fragment.binding.imageButton);
        Views.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_3));
        Activity activity = fragment.requireActivity();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(clip));
        fragment.binding.doubtEditText.setText("Is my pronunciation right?");
        Views.tap(fragment.binding.submitButton);

        Views.waitFor(() -> count("POST /post/generateTencentPresignedUrl") == 1, requests);
        String upload = posted("POST /post/generateTencentPresignedUrl ");
        assertTrue(upload, upload.contains("doubts/") && upload.contains(".mp3"));
    }

    @Test
    public void aCroppedPhotoIsUploadedAndPostedWithTheDoubt() throws Exception {
        // The doubts data with a presigned upload URL that carries this run's port.
        Path data = Files.createTempDirectory(Paths.get("target"), "doubts-cropped-photo");
        Views.copyData(Paths.get("stubs/server/data/doubts"), data);
        backend.stop();
        backend = new StubBackend(0, data);
        backend.start();
        Files.write(data.resolve("POST/post/generateTencentPresignedUrl.json"), ("{\"status\":200,\"data\":{\"presignedUrl\":\""
                + backend.url() + "upload/doubt-photo\",\"actualUrl\":\"https://files.example/doubt_photo.png\"}}").getBytes());
        Files.createDirectories(data.resolve("PUT/upload"));
        Files.write(data.resolve("PUT/upload/doubt-photo.json"), "{}".getBytes());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        AskDoubtFragment fragment = openDoubts();
        Uri photo = Uri.parse("content://media/external/images/media/41");
        // The cropper answers with a URI of its own file provider.
        Uri cropped = Uri.parse("content://com.tornevo.core.cropper.fileprovider/my_images/cropped.png");
        shadowOf(fragment.requireContext().getContentResolver()).registerInputStreamSupplier(cropped, () -> new ByteArrayInputStream(new byte[2048]));

        fragment.binding.doubtEditText.setText("Is this graph right?");
        Views.tap(fragment.binding.imageButton);
        Views.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_7));
        Activity activity = fragment.requireActivity();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(photo));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(photo, cropped, null, new float[0], new Rect(), 0, new Rect(), 1)));

        Views.waitFor(() -> count("POST /post/add_doubt ") == 1, requests);
        String post = posted("POST /post/add_doubt ");
        assertTrue(post, post.contains("doubt=Is this graph right?") && post.contains("image_url=https://files.example/doubt_photo.png"));
    }

    /** A picked audio file as the media store describes it: its size, name and file. */
    public static class AudioProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.SIZE, OpenableColumns.DISPLAY_NAME, "_data"});
            cursor.addRow(new Object[]{"2048", "question.mp3", new File(getContext().getCacheDir(), "question.mp3").getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "audio/mpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void anEmptyDoubtIsNotPosted() throws Exception {
        AskDoubtFragment fragment = openDoubts();

        Views.tap(fragment.binding.submitButton);

        assertEquals("Enter a doubt to post", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("POST "));
    }

    @Test
    public void aTeacherMustBeChosenAndARefusedPostKeepsTheDoubt() throws Exception {
        // A backend that lists one teacher and takes no doubts.
        backend.stop();
        backend = new StubBackend(0, Paths.get("stubs/server/data/doubts-teacher"));
        backend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoubtActivity.class).putExtra("isMyDoubt", false);
        DoubtActivity activity = Robolectric.buildActivity(DoubtActivity.class, intent).setup().get();
        AskDoubtFragment fragment = (AskDoubtFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        Views.waitFor(() -> fragment.binding.teacherSpinner.getAdapter() != null);
        assertEquals(2, fragment.binding.teacherSpinner.getAdapter().getCount());

        fragment.binding.doubtEditText.setText("How to solve quadratic equations?");
        Views.tap(fragment.binding.submitButton);
        assertEquals("Please select teacher", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("POST "));

        fragment.binding.teacherSpinner.setSelection(1);
        Views.tap(fragment.binding.submitButton);
        Views.waitFor(() -> "Error page not found 404".equals(ShadowToast.getTextOfLatestToast()));
        String post = posted("POST /post/add_doubt ");
        assertTrue(post, post.contains("teacher_id=4"));
        assertTrue(post, post.contains("teacher_name=R. Sharma"));
        assertEquals("How to solve quadratic equations?", fragment.binding.doubtEditText.getText().toString());
    }

    private String posted(String prefix) {
        return requests.stream().filter(r -> r.startsWith(prefix)).findFirst().orElse("");
    }

    private long count(String prefix) {
        return requests.stream().filter(r -> r.startsWith(prefix)).count();
    }
}

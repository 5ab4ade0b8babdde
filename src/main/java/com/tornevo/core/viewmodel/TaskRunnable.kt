package com.tornevo.core.viewmodel

import com.tornevo.core.model.S3GenerationResponce
import com.tornevo.core.model.UpdateTestAttemptRequestModel
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import screencallbacks.AdminChatListener
import listeners.TestListener
import network.ApiResponse

/**
 * One Runnable type that carries the arguments for three unrelated tasks in shared untyped fields;
 * each constructor sets kind to pick the task.
 */
class TaskRunnable : Runnable {
    // Selects which of the three tasks run() performs
    @JvmField val kind: Int
    /**
     * The field meanings depend on kind, so the casts in run() must match the constructor that
     * filled them.
     */
    @JvmField val subject: Any?
    @JvmField val items: Any?
    @JvmField val indent: Any?
    @JvmField val text: String
    @JvmField val count: Any?

    constructor(
        response: ApiResponse<*>,
        imageHelperViewModel: ImageHelperViewModel,
        imageToUpload: File,
        extension: String,
        adminChatListener: AdminChatListener
    ) {
        this.kind = 0
        this.subject = response
        this.items = imageHelperViewModel
        this.indent = imageToUpload
        this.text = extension
        this.count = adminChatListener
    }

    override fun run() {
        // Any value other than 0 or 1 takes the key-lookup branch.
        when (kind) {
            0 -> ImageHelperViewModel.PresignedUrlCallback.processResponse(
                this.subject as ApiResponse<S3GenerationResponce>,
                this.items as ImageHelperViewModel,
                this.indent as File, this.text, this.count as AdminChatListener
            )
            1 -> TestViewModel.uploadFileInBackground(
                this.subject as TestViewModel,
                this.indent as TestListener, this.text,
                this.items as String, this.count as UpdateTestAttemptRequestModel
            )
            else -> fetchPublicKey(
                this.subject as URL, this.items as Ref.ObjectRef<String?>,
                this.text, this.indent as ReentrantLock,
                this.count as Condition
            )
        }
    }

    constructor(
        testViewModel: TestViewModel,
        testListener: TestListener,
        url: String,
        path: String,
        savedAnswerModel: UpdateTestAttemptRequestModel
    ) {
        this.kind = 1
        this.subject = testViewModel
        this.indent = testListener
        this.text = url
        // Unlike the other constructors, items holds the file path and indent the listener here.
        this.items = path
        this.count = savedAnswerModel
    }

    constructor(
        openIdKeyUrl: URL,
        result: Ref.ObjectRef<String?>,
        kid: String,
        lock: ReentrantLock,
        keyFetched: Condition
    ) {
        this.kind = 2
        this.subject = openIdKeyUrl
        this.items = result
        this.text = kid
        this.indent = lock
        this.count = keyFetched
    }

    companion object {
        // Reads the key set at openIdKeyUrl, stores the entry for kid in result and wakes the waiting thread
        private fun fetchPublicKey(
            openIdKeyUrl: URL,
            result: Ref.ObjectRef<String?>,
            kid: String,
            lock: ReentrantLock,
            keyFetched: Condition
        ) {
            val connection =
                FirebasePerfUrlConnection.instrument(openIdKeyUrl.openConnection()) as HttpURLConnection
            try {
                val inputStream = connection.inputStream
                val json = BufferedReader(
                    InputStreamReader(
                        inputStream,
                        Charsets.UTF_8
                    ), 8192
                ).readText()
                connection.inputStream.close()
                // optString returns "" when kid is absent, so the result is empty rather than
                // null.
                result.element = JSONObject(json).optString(kid)
            } catch (e: Exception) {
                // Errors are swallowed and result keeps its earlier value.
                e.message
            } finally {
                connection.disconnect()
                // Signalling in finally means the waiting thread is woken even on failure; the
                // lock must be held to call signal.
                lock.withLock { keyFetched.signal() }
            }
        }
    }


}

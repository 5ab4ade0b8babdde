/*
 * Lets a user post doubts for a course and shows the doubts already posted. onViewCreated reads
 * the arguments, creates three fragment-scoped view models and asks CustomDoubtsViewModel for
 * exams, teachers and the doubt list, passing itself so the results come back through
 * setDoubtExams, setTeachers and setDoubtList. A picked or captured image goes through the
 * cropper, is uploaded by ImageHelperViewModel, and uploadedSuccessfully then calls addDoubts,
 * which builds an AddDoubtModel from the text box and the two spinner positions. examList and
 * teachersList are shared between those callbacks and addDoubts, and the doubt list is fetched
 * again after an add or a delete.
 */
package com.tornevo.core.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider

import com.tornevo.core.Appx
import com.tornevo.core.R
import com.tornevo.core.activity.DoubtCommentActivity
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.adapter.DoubtActionListener
import com.tornevo.core.adapter.MultiViewAdapter
import com.tornevo.core.model.AddDoubtModel
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.DoubtExamDataModel
import com.tornevo.core.model.DoubtListDataModel
import com.tornevo.core.model.TeacherModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.CustomDoubtsViewModel
import com.tornevo.core.viewmodel.ImageHelperViewModel
import com.tornevo.core.viewmodel.VideoRecordViewModel
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.gson.Gson

import com.tornevo.core.databinding.DoubtsFragmentBinding
import listeners.DoubtsView
import listeners.ImageUploadListener
import logging.AppLogger

class AskDoubtFragment : BaseFragment(), DoubtsView, DoubtActionListener, ImageUploadListener {

    lateinit var binding: DoubtsFragmentBinding
    lateinit var viewModel: CustomDoubtsViewModel
    lateinit var imageHelperViewModel: ImageHelperViewModel
    private lateinit var userId: String
    private var pendingText: String? = null
    private lateinit var doubtAdapter: MultiViewAdapter
    private lateinit var examList: MutableList<DoubtExamDataModel>
    private lateinit var teachersList: MutableList<TeacherModel>
    lateinit var videoRecordViewModel: VideoRecordViewModel
    private var courseId = "-1"
    private var showDoubtHint = false
    private var isPremiumCourse = false
    @JvmField var takePhotoPath: String? = null
    /**
     * These launchers are registered as field initialisers, so registration happens while the
     * fragment is being constructed, before it reaches CREATED as the Activity Result API
     * requires. All four share one callback class, told apart by the number passed to it.
     */
    @JvmField val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), MediaPickCallback(this, 1) as androidx.activity.result.ActivityResultCallback<Boolean>)
    @JvmField val takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture(), MediaPickCallback(this, 2) as androidx.activity.result.ActivityResultCallback<Boolean>)
    @JvmField val imagePickLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), MediaPickCallback(this, 4) as androidx.activity.result.ActivityResultCallback<Uri?>)
    @JvmField val audioPickLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), MediaPickCallback(this, 5) as androidx.activity.result.ActivityResultCallback<Uri?>)

    companion object {
        @JvmStatic
        fun newInstance(courseId: String, showHint: Boolean, isPremiumCourse: Boolean): AskDoubtFragment {
            // The fields are set directly so that this instance can use them before its arguments
            // are read.
            val fragment = AskDoubtFragment()
            fragment.showDoubtHint = showHint
            fragment.isPremiumCourse = isPremiumCourse
            fragment.courseId = courseId
            // Kept in the arguments as well, so a fragment that the FragmentManager recreates
            // through the no-argument constructor reads them again in onViewCreated.
            fragment.arguments = Bundle().apply {
                putString("courseId", courseId)
                putBoolean("showDoubtHint", showHint)
                putBoolean("isPremiumCourse", isPremiumCourse)
            }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DoubtsFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppLogger.logScreen()
        val args = arguments
        // The stored fields are replaced only when the bundle has a courseId key. Otherwise the
        // values set by newInstance, or the defaults, stay in place.
        if (args != null && args.containsKey("courseId")) {
            courseId = args.getString("courseId", "-1")
            showDoubtHint = args.getBoolean("showDoubtHint")
            isPremiumCourse = args.getBoolean("isPremiumCourse")
        }
        if(showDoubtHint) binding.hintText.text = AppUtils.getStringById(R.string.you_can_now_ask_doubts_without_posting_complete_assignment)
        binding.hintText.visibility = View.GONE

        // ViewModelProvider(this) scopes each view model to this fragment rather than to the
        // hosting activity.
        viewModel = ViewModelProvider(this)[CustomDoubtsViewModel::class.java]
        imageHelperViewModel = ViewModelProvider(this)[ImageHelperViewModel::class.java]
        videoRecordViewModel = ViewModelProvider(this)[VideoRecordViewModel::class.java]
        examList = ArrayList()
        teachersList = ArrayList()
        // Without the hint flag the list is fetched for user "-1"; posting still uses the real
        // user id from loginManager.
        userId = if(!showDoubtHint) "-1" else loginManager.getUserId()
        viewModel.getDoubtExams(this)
        // courseId must parse as an Int here, or toInt throws NumberFormatException. The default
        // "-1" parses. The last argument is "10" for a premium course and "1" otherwise.
        viewModel.getTeachers(this, courseId.toInt(), if(isPremiumCourse) "10" else "1")
        // The three requests are started one after another without waiting, so the callbacks can
        // arrive in any order.
        viewModel.getDoubtList(this, userId, courseId)
        // One listener class handles all three buttons. The index tells it which button was
        // pressed.
        binding.submitButton.setOnClickListener(DoubtsClickListener(this,0))
        binding.imageButton.setOnClickListener(DoubtsClickListener(this,1))
        binding.audioButton.setOnClickListener(DoubtsClickListener(this,2))
    }

    @JvmField var selectedImageUri: Uri? = null
    @JvmField var selectedAudioUri: Uri? = null

    /**
     * status is not checked: both pending media selections are cleared and the list is reloaded
     * either way. The text box is cleared on the UI thread, so this callback may be called from
     * any thread.
     */
    override fun doubtAddedSuccessfully(status: Boolean) {
        selectedAudioUri = null
        selectedImageUri = null
        requireActivity().runOnUiThread { binding.doubtEditText.text.clear() }
        viewModel.getDoubtList(this, userId, courseId)
    }

    override fun doubtDeletedSuccessfully(status: Boolean) {
        // The toast and the reload run only when status is false. A true status returns here with
        // nothing else done.
        if(status) return
        Toast.makeText(requireContext(), "Doubt Deleted Successfully", Toast.LENGTH_SHORT).show()
        viewModel.getDoubtList(this, userId, courseId)
    }

    override fun uploadedSuccessfully(path: String) {
        // An uploaded image becomes the doubt's imageUrl. The audio URL is sent empty on this
        // path.
        addDoubts(path, "")
    }

    /**
     * PickVisualMedia returns null when the picker is closed without a choice. That null clears
     * the selection, and no crop is started.
     */
    private val documentPickLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { result ->
        if (result != null) {
            selectedImageUri = result
            cropImage(selectedImageUri)
        } else {
            selectedImageUri = null
        }
    }

    /**
     * A picked audio item is only stored here. Unlike images, it does not go through cropping or
     * upload.
     */
    private val audioGalleryLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { result ->
        if (result != null) {
            selectedAudioUri = result
        } else {
            selectedAudioUri = null
        }
    }

    private val audioCaptureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (!success) {
            selectedAudioUri = null
        }
    }

    private val imageCaptureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success) {
            // The callback receives no Uri, so selectedImageUri must already hold the output Uri
            // that was passed to the launcher before the capture started.
            cropImage(selectedImageUri)
        } else {
            selectedImageUri = null
        }
    }

    private val imageGalleryLauncher = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { result ->
        selectedImageUri = result.firstOrNull()
        cropImage(selectedImageUri)
    }

    /**
     * Failed or cancelled crops are ignored. When the crop has no file path, an empty string is
     * passed to the upload.
     */
    private val cropLauncher = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            // The cropped content is copied to a readable file whose path the upload opens.
            imageHelperViewModel.uploadImage(this, result.getUriFilePath(requireContext()) ?: "")
        }
    }

    fun cropImage(uri: Uri?) {
        // A null Uri means nothing was chosen, so no crop screen is opened.
        if(uri==null) return
        val options = CropImageOptions().apply {
            guidelines = CropImageView.Guidelines.ON
            outputCompressFormat = Bitmap.CompressFormat.PNG
            // With fixAspectRatio on, the crop frame keeps a fixed ratio while the user resizes
            // it, and the result is encoded as PNG.
            fixAspectRatio = true
        }

        val cropIntentBuilder = CropImageContractOptions(uri, options)
        cropLauncher.launch(cropIntentBuilder)
    }

    override fun deleteDoubt(doubtId: String) {
        viewModel.removeDoubt(this, doubtId)
    }

    override fun setDoubtComments(commentsList: List<*>?) {}

    override fun viewComments(doubt: DoubtListDataModel) {
        // The selected doubt is handed to DoubtCommentActivity as JSON in shared preferences under
        // "SELECTED_DOUBT", not through the intent. apply() updates the in-memory preferences at
        // once, before the activity starts.
        userPreferences.edit().putString("SELECTED_DOUBT", Gson().toJson(doubt)).apply()
        val intent = Intent(activity, DoubtCommentActivity::class.java)
        startActivity(intent)
    }

    override fun setDoubtList(doubtsList: List<DoubtListDataModel>?) {
        if(!AppUtils.isNullOrEmpty(doubtsList)) {
            val list = doubtsList!! as MutableList<DoubtListDataModel>
            // A new adapter and layout manager are built on every refresh. The adapter receives
            // the examList reference held at this moment, and setDoubtExams later assigns a new
            // list instead of filling the old one.
            doubtAdapter = MultiViewAdapter(list, this, examList)
            binding.noDataLayout.visibility = View.GONE
            binding.doubtsRecyclerView.visibility = View.VISIBLE
            (binding.doubtsRecyclerView as RecyclerView).run {
                layoutManager = LinearLayoutManager(binding.root.context)
                adapter = doubtAdapter
            }
        } else {
            binding.noDataLayout.visibility = View.VISIBLE
            binding.doubtsRecyclerView.visibility = View.GONE
        }
    }

    override fun setSelectedRecord(videoModel: AllRecordModel?) {
        viewModel.setSelectedRecordVideo(videoModel)
        val intent = Intent(activity, StreamingActivity::class.java)
        startActivity(intent)
    }

    override fun setDoubtExams(examModels: List<DoubtExamDataModel>?) {
        if(!AppUtils.isNullOrEmpty(examModels)) {
            // Spinner positions follow examList indexes one to one, and addDoubts depends on that
            // to map the selected position back to an exam id.
            examList = examModels as MutableList<DoubtExamDataModel>
            binding.examLayout.visibility = View.VISIBLE
            val examNames = examList.map { it.name }.toCollection(ArrayList())
            val adapter = ArrayAdapter(Appx.context, R.layout.item_spinner_layout, examNames)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.examSpinner.adapter = adapter
        } else {
            binding.examLayout.visibility = View.GONE
        }
    }

    override fun setTeachers(teacherModels: List<TeacherModel>?) {
        if(!AppUtils.isNullOrEmpty(teacherModels)) {
            teachersList = teacherModels as MutableList<TeacherModel>
            // "All" entry at the top stands for no particular teacher
            teachersList.add(0, TeacherModel("-1", "All"))
            binding.teacherLayout.visibility = View.VISIBLE
            val teacherNames = teachersList.map { it.name }.toCollection(ArrayList())
            val adapter = ArrayAdapter(Appx.context, R.layout.item_spinner_layout, teacherNames)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.teacherSpinner.adapter = adapter
        } else {
            binding.teacherLayout.visibility = View.GONE
        }
    }

    override fun addDoubts(imageUrl: String, audioUrl: String) {
        val doubtText = binding.doubtEditText.text.toString()
        var model: AddDoubtModel? = null
        if (!AppUtils.isNullOrEmpty(teachersList)) {
            val selectedTeacher = teachersList[binding.teacherSpinner.selectedItemPosition]
            // A teacher counts as chosen unless both the id is "-1" and the name is "All". For
            // example, position 0 after setTeachers gives ("-1", "All"), so a toast is shown and
            // no model is built.
            if (selectedTeacher.id != "-1" || selectedTeacher.name != "All") {
                val selectedExamId = if (examList.isNotEmpty()) {
                    // With no exams loaded, an empty exam id is sent and the exam spinner is not
                    // read.
                    examList[binding.examSpinner.selectedItemPosition].id
                } else {
                    ""
                }
                model =
                    AddDoubtModel(doubtText, selectedExamId, loginManager.getUserId(), loginManager.getName(), courseId, selectedTeacher.id, imageUrl, selectedTeacher.name, audioUrl)
            } else {
                Toast.makeText(requireContext(), "Please select teacher", Toast.LENGTH_SHORT).show()
            }
        } else {
            val selectedExamId = if (examList.isNotEmpty()) {
                examList[binding.examSpinner.selectedItemPosition].id
            } else {
                ""
            }
            model = AddDoubtModel(doubtText, selectedExamId, loginManager.getUserId(), loginManager.getName(), courseId, "", imageUrl, "", audioUrl)
        }
        // model stays null only when "All" was selected, so nothing is sent in that case.
        if (model != null) {
            model.toString()
            AppLogger.logRequest()
            viewModel.addNewDoubt(this@AskDoubtFragment, model, isPremiumCourse)
        }
    }

}

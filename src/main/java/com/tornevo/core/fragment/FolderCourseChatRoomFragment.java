/*
 * Lists the chat rooms of one course and records group-chat topic keys for them. onCreateView
 * builds the binding by hand, and onViewCreated reads "courseid", attaches an AppListAdapter and
 * asks the fragment-scoped chat-room view model to load rooms, with this fragment as the listener.
 * updateChatRooms is the callback for that load. When the list is non-empty and a course is
 * selected, it derives one key per named room, appends the keys to the JSON list stored under
 * COURSE_GROUP_CHAT and passes the merged list to FirebaseTopicStore. It then submits every room
 * to the adapter, so binding, chatRoomAdapter and chatRoomViewModel must be set before it runs.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import com.tornevo.core.databinding.ChatRoomListBinding;
import helpers.ProgressStepLog;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import listeners.ChatRoomListener;
import com.tornevo.core.utils.FirebaseTopicStore;
import app.config.SlugListType;

public final class FolderCourseChatRoomFragment extends BaseFragment implements ChatRoomListener {
    public ChatRoomListBinding binding;
    public AppListAdapter chatRoomAdapter;
    public FolderCourseChatRoomViewModel chatRoomViewModel;
    /**
     * Passed to the view model's init before loading; it stays false unless set before
     * onViewCreated runs.
     */
    public boolean useGroupChat;
    public String courseId = "";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle saveInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, so the root is attached later by the fragment machinery
        // rather than here.
        View view = inflater.inflate(2131558902, null, false);
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362175);
        // If the layout lacks this child, the exception names it by its resource name instead of
        // failing later with a bare null.
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(2131362175);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root of the layout must itself be a LinearLayout, since it is cast directly and used
        // as the binding root.
        LinearLayout linearLayout = (LinearLayout) view;
        this.binding = new ChatRoomListBinding(linearLayout, recyclerView);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
        return linearLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so each fragment instance gets its own chat-room view model and
        // its own init call.
        FolderCourseChatRoomViewModel folderCourseChatRoomViewModel = new ViewModelProvider(this).get(FolderCourseChatRoomViewModel.class);
        this.chatRoomViewModel = folderCourseChatRoomViewModel;
        if (folderCourseChatRoomViewModel != null) {
            folderCourseChatRoomViewModel.init(this.useGroupChat);
            FolderCourseViewModel folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
            CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
            // Falls back to an empty id when the argument is absent, but requireArguments throws
            // if no argument bundle was set at all.
            this.courseId = requireArguments().getString("courseid", "");
            this.chatRoomAdapter = new AppListAdapter(this);
            ChatRoomListBinding chatRoomListBinding = this.binding;
            if (chatRoomListBinding != null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
                chatRoomListBinding.recyclerView.setLayoutManager(linearLayoutManager);
                ChatRoomListBinding chatRoomListBinding2 = this.binding;
                if (chatRoomListBinding2 != null) {
                    AppListAdapter appListAdapter = this.chatRoomAdapter;
                    if (appListAdapter != null) {
                        chatRoomListBinding2.recyclerView.setAdapter(appListAdapter);
                        FolderCourseChatRoomViewModel folderCourseChatRoomViewModel2 = this.chatRoomViewModel;
                        if (folderCourseChatRoomViewModel2 != null) {
                            // Runs last, after the adapter is attached, because the result arrives
                            // in updateChatRooms, which submits to that adapter.
                            folderCourseChatRoomViewModel2.getChatRooms(this, this.courseId);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("chatRoomViewModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("chatRoomAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chatRoomViewModel");
        throw null;
    }

    public final void updateChatRooms(List chatRooms) {
        String.valueOf(chatRooms);
        // The progress indicator is hidden on every call, including when the list is null or
        // empty.
        ProgressStepLog.hide();
        // A null or empty list skips all topic bookkeeping but still reaches submitList below,
        // which clears the adapter.
        if (!AppUtils.isNullOrEmpty(chatRooms)) {
            FolderCourseChatRoomViewModel folderCourseChatRoomViewModel = this.chatRoomViewModel;
            if (folderCourseChatRoomViewModel != null) {
                CourseModel courseModel = folderCourseChatRoomViewModel.getSelectedCourseModel();
                // Without a selected course no keys are stored, yet the rooms are still shown.
                if (courseModel != null) {
                    Context context = this.context;
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    FirebaseTopicStore topicStore = new FirebaseTopicStore(context);
                    Intrinsics.checkNotNull(chatRooms);
                    // Only named rooms other than "General" get a group chat entry
                    ArrayList filteredRooms = new ArrayList();
                    for (Object room : (Iterable) chatRooms) {
                        FolderCourseChatRoomModel roomModel = (FolderCourseChatRoomModel) room;
                        if (!Intrinsics.areEqual(roomModel.getRoom_name(), "General") && roomModel.getRoom_id() != null) {
                            filteredRooms.add(room);
                        }
                    }
                    // Capacity equals the filtered list's size; 10 would apply only if the
                    // argument were not a Collection.
                    int sizeOrDefault = CollectionsKt.collectionSizeOrDefault(filteredRooms, 10);
                    ArrayList arrayList = new ArrayList(sizeOrDefault);
                    for (FolderCourseChatRoomModel t : (ArrayList<FolderCourseChatRoomModel>) filteredRooms) {
                        String slug = t.getRoom_id();
                        Intrinsics.checkNotNullExpressionValue(slug, "getRoom_id(...)");
                        // Locale.ROOT keeps lower-casing independent of the device language; for
                        // example, room id "Maths Doubt" becomes "maths doubt" and then
                        // "maths-doubt".
                        String lowerCase = slug.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        arrayList.add(lowerCase.replace(" ", "-"));
                    }
                    List chatRoomSlugs2 = arrayList;
                    String courseSlug = courseModel.getCourseSlug();
                    Intrinsics.checkNotNullExpressionValue(courseSlug, "getCourseSlug(...)");
                    Type type = new SlugListType().getType();
                    Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                    Gson gson = new Gson();
                    SharedPreferences sharedPreferences = topicStore.preferences;
                    // Gson returns null when the preference is missing, because fromJson on a null
                    // string yields null; that case and a stored empty list both start a fresh
                    // list.
                    List storedKeys = (List) gson.fromJson(sharedPreferences.getString("COURSE_GROUP_CHAT", null), type);
                    if (AppUtils.isNullOrEmpty(storedKeys)) {
                        storedKeys = new ArrayList();
                    }
                    ArrayList mutableChatRoom = new ArrayList();
                    Iterator it = chatRoomSlugs2.iterator();
                    while (it.hasNext()) {
                        // Key is the fixed prefix, the course slug and the room slug joined by
                        // hyphens; for example, course slug "ssc-cgl" with room "maths-doubt"
                        // gives "com.example.courseapp-ssc-cgl-maths-doubt".
                        mutableChatRoom.add("com.example.courseapp-" + courseSlug + "-" + ((String) it.next()));
                    }
                    if (storedKeys != null) {
                        // Appended without checking for existing entries, so keys already stored
                        // are added again on each call.
                        storedKeys.addAll(mutableChatRoom);
                    }
                    // The merged list is written under COURSE_GROUP_CHAT and saveList keeps it
                    // there, subscribing to each of its keys.
                    sharedPreferences.edit().putString("COURSE_GROUP_CHAT", new Gson().toJson(storedKeys)).apply();
                    topicStore.saveList("COURSE_GROUP_CHAT", storedKeys);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("chatRoomViewModel");
                throw null;
            }
        }
        AppListAdapter appListAdapter = this.chatRoomAdapter;
        // Submits the full, unfiltered list, including any "General" room; the filtering above
        // only decides which topic keys are stored, and AsyncListDiffer computes the change set
        // off the main thread.
        if (appListAdapter != null) {
            ((androidx.recyclerview.widget.AsyncListDiffer) appListAdapter.auxiliary).submitList(chatRooms, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("chatRoomAdapter");
            throw null;
        }
    }
}

/*
 * Captures a repository list, the view model, a name, a listener and an ArrayList. On invoke it
 * passes them with the DataSnapshot argument to FolderCourseChatRoomViewModel.readChatRooms and
 * returns Unit.
 */
package com.tornevo.core.viewmodel;

/** Function passing five captured values and the snapshot to FolderCourseChatRoomViewModel. */
public final class FolderSnapshotCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Fields keep the constructor's argument order, which is also the order in which readChatRooms
     * receives them, ahead of the snapshot.
     */
    public final java.util.List repository; public final FolderCourseChatRoomViewModel vm; public final String name; public final listeners.ChatRoomListener listener; public final java.util.ArrayList list;
    public FolderSnapshotCallback(java.util.List repository, FolderCourseChatRoomViewModel vm, String name, listeners.ChatRoomListener listener, java.util.ArrayList list){
        this.repository = repository;
        this.vm=vm; this.name=name; this.listener=listener; this.list=list;
    }
    @Override
    public final Object invoke(Object p){ FolderCourseChatRoomViewModel.readChatRooms(repository, vm, name, listener, list, (com.google.firebase.database.DataSnapshot)p); return kotlin.Unit.INSTANCE; }
}

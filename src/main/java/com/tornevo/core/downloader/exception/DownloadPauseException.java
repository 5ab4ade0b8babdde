/*
 * Adds no members to DownloadException, so only its type sets it apart when a handler catches it.
 */
package com.tornevo.core.downloader.exception;

public class DownloadPauseException extends DownloadException {

}

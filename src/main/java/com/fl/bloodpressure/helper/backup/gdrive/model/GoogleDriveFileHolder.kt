/*
 * Mutable holder for Google Drive backup file data: four separate id fields plus folder id, name,
 * created and modified times, size, starred flag and a date string; every property defaults to
 * null except size, which defaults to 0.
 */
package com.fl.bloodpressure.helper.backup.gdrive.model

import com.google.api.client.util.DateTime

data class GoogleDriveFileHolder(var idBlood: String? = null,
                                 var idSugar: String? = null,
                                 var idBmi: String? = null,
                                 var idHeart: String? = null,
                                 var folderId: String? = null,
                                 var name: String? = null,
                                 var modifiedTime: DateTime? = null,
                                 var size: Long = 0,
                                 var createdTime: DateTime? = null,
                                 var starred: Boolean? = null,
                                 var date: String? = null)

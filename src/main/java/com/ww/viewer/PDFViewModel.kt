package com.ww.viewer

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseUpdatableActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.utils.DownloadUtils
import java.io.File

class PDFViewModel(app: Application) : BaseUpdatableActivityViewModel(app) {
    val fileLiveData = MutableLiveData<File>()

    fun loadFile(fileUrl: String) {
        showLoadingEvent.value = ViewEvent(true)
        // The prefix check also accepts "https" addresses.
        if (fileUrl.startsWith("http")) {
            DownloadUtils.downloadFile(requireApp(), fileUrl,
                    { file: File, snapshotFile: File ->
                        loadingSuccessEvent?.postValue(ViewEvent(true))
                        // Only the downloaded file is published; the snapshotFile argument is not
                        // used.
                        fileLiveData.postValue(file)
                    },
                    { errorCode: Int, errorMsg: String ->
                        loadingErrorEvent?.postValue(ViewEvent(errorMsg))
                    })
        } else {
            //file://
            val file = File(fileUrl.replace("file://", ""))
            if (file.exists()) {
                loadingSuccessEvent?.postValue(ViewEvent(true))
                fileLiveData.postValue(file)
            } else {
                loadingErrorEvent?.postValue(ViewEvent("文件不存在"))
            }
        }
    }

    /**
     * This screen draws its own back button, so the base class is told there is no toolbar.
     */
    override fun hasToolbar(): Boolean {
        return false
    }
}

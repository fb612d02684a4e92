/*
 * Runs one background pass that fetches disruptions through DisruptionNotifier without forcing a
 * refresh, and always ends as a success so WorkManager does not retry the work.
 */
package com.raldevex.lijnctrl.alerts

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.DisruptionNotifier
import java.util.concurrent.CancellationException

class DisruptionWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = runCatching {
        DisruptionNotifier.fetchDisruptions(applicationContext, force = false)
    }.fold(
        onSuccess = { Result.success() },
        onFailure = { error ->
            if (error is CancellationException) throw error
            // Failures other than cancellation are still reported as success, never retried.
            Result.success()
        },
    )
}

/*
 * A scheduled job that checks for a connected network and, when one is found, starts UpLogService
 * to upload the log archive. Otherwise it only logs a warning with the job id.
 */
package com.brimevex.carrental;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brimevex.common.MyLog;

public class JobSchedulerService extends JobService {

    @Override
    public boolean onStartJob(final JobParameters params) {

        MyLog.info("JobSchedulerService", "onStartJob " + params.getJobId());
        boolean isConnected = isNetworkConnected();

        // Both branches return false, which tells the scheduler the job is already finished; the
        // upload then runs in UpLogService, outside the job's lifetime.
        if (isConnected) {
            UpLogService.startLogUpload(this);
            return false;
        } else {
            MyLog.warn("JobSchedulerService",
                    "No connection on job " + params.getJobId() + "; sad face");
            return false;
        }
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        MyLog.info("JobSchedulerService", "onStopJob " + params.getJobId());
        // Returning false asks the scheduler not to reschedule the stopped job.
        return false;
    }

    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // A null active network, for example when there is no connection at all, counts as not
        // connected.
        return networkInfo != null && networkInfo.isConnected();
    }
}

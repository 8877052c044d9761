/*
 * Handles the reply to a visit request made for SetupVisitJob, copying the returned visit and
 * visitor hashes into the request interceptor's static tokens and into shared preferences, with
 * the country id. A failure is only logged, leaving earlier tokens as they were.
 */
package unnamed;

import com.veltaren.android.client.helper.UdemyAPIRequestInterceptor;
import com.veltaren.android.dao.model.Visit;
import com.veltaren.android.helper.L;
import com.veltaren.android.job.SetupVisitJob;

import org.apache.commons.lang3.StringUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VisitCallback implements Callback<Visit> {
    private SetupVisitJob setupVisitJob;

    public VisitCallback(SetupVisitJob setupVisitJob) {
        this.setupVisitJob = setupVisitJob;
    }

    @Override
    public void success(Visit visit, Response response) {
        saveVisit(visit, response);
    }

    public void saveVisit(Visit visit, Response response) {
        // Nothing changes unless the visit hash has a non-whitespace character; a hash of "  "
        // leaves every stored value as it was.
        if (visit != null && StringUtils.isNotBlank(visit.getHash())) {
            UdemyAPIRequestInterceptor.visitToken = visit.getHash();
            setupVisitJob.application.addToSharedPref("com.veltaren.android.sa.songwriting.visit", UdemyAPIRequestInterceptor.visitToken);
            // Restarted only after a new visit token is saved.
            SetupVisitJob.updateVisitRefreshTimer(setupVisitJob.application);
            // Visitor and country are each saved only when present and non-blank, independently of
            // one another.
            if (visit.getVisitor() != null && StringUtils.isNotBlank(visit.getVisitor().getHash())) {
                UdemyAPIRequestInterceptor.visitorToken = visit.getVisitor().getHash();
                setupVisitJob.application.addToSharedPref("com.veltaren.android.sa.songwriting.visitor", UdemyAPIRequestInterceptor.visitorToken);
            }
            if (visit.getCountry() != null && StringUtils.isNotBlank(visit.getCountry().getId())) {
                setupVisitJob.application.addToSharedPref("com.veltaren.android.sa.songwriting.country", visit.getCountry().getId());
            }
        }
    }

    @Override
    public void failure(RetrofitError error) {
        L.e(error);
    }
}

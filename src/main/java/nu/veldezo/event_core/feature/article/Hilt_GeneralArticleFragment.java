package nu.veldezo.event_core.feature.article;

import com.mylaps.eventapp.boslandtrail2021.R;
import nu.veldezo.event_core.feature.base.HiltFragmentBase;

/**
 * Hilt base of GeneralArticleFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_GeneralArticleFragment extends HiltFragmentBase {
    /**
     * The layout is fixed to article_general, which Fragment inflates as the view.
     */
    Hilt_GeneralArticleFragment() {
        super(R.layout.article_general);
    }

    /**
     * The component must implement the injector interface, or this cast throws ClassCastException.
     */
    @Override
    protected void inject(Object component) {
        ((GeneralArticleFragment_GeneratedInjector) component).injectGeneralArticleFragment();
    }
}

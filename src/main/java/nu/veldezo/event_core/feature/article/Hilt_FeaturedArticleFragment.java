package nu.veldezo.event_core.feature.article;

import com.mylaps.eventapp.boslandtrail2021.R;
import nu.veldezo.event_core.feature.base.HiltFragmentBase;

/**
 * Hilt base of FeaturedArticleFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_FeaturedArticleFragment extends HiltFragmentBase {
    /**
     * The layout is fixed to article_featured, which Fragment inflates as the view.
     */
    Hilt_FeaturedArticleFragment() {
        super(R.layout.article_featured);
    }

    /**
     * The component must implement the injector interface, or this cast throws ClassCastException.
     */
    @Override
    protected void inject(Object component) {
        ((FeaturedArticleFragment_GeneratedInjector) component).injectFeaturedArticleFragment();
    }
}

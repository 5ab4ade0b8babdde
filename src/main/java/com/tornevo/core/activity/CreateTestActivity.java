/*
 * Builds the create-test navigation graph in code and installs it on a NavHostFragment in
 * R.id.container, so the flow runs from the series screen to the section screen to the question
 * screen. onCreate reuses a host the fragment manager already restored, or adds one with commitNow
 * so that its NavController exists before setGraph. The up arrow stays off until a step calls
 * displayBackButton, and pressing it is routed to onBackPressed.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.tornevo.core.R;
import com.tornevo.core.fragment.createTest.FragmentCreateTestQuestion;
import com.tornevo.core.fragment.createTest.FragmentCreateTestSection;
import com.tornevo.core.fragment.createTest.FragmentCreateTestSeries;

/**
 * Hosts the create-test flow in a navigation host, starting with the test series step. That
 * fragment asks this screen for a back button through displayBackButton.
 */
public class CreateTestActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_test);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (host == null) {
            host = new NavHostFragment();
            // commitNow, not commit, because getNavController just below needs the fragment
            // attached and created already.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, host).setPrimaryNavigationFragment(host).commitNow();
        }
        // The graph is built and set on every creation, also after a configuration change, because
        // it lives only in code and not in a navigation resource.
        host.getNavController().setGraph(createTestGraph(host.getNavController()));
    }

    /**
     * The steps and the actions they navigate by: the series, then their sections, then the
     * questions of the selected sections.
     */
    private static NavGraph createTestGraph(NavController controller) {
        NavigatorProvider provider = controller.getNavigatorProvider();
        FragmentNavigator fragments = provider.getNavigator(FragmentNavigator.class);
        NavGraph graph = new NavGraph(provider.getNavigator(NavGraphNavigator.class));
        graph.addDestination(step(fragments, R.id.fragmentCreateTestSeries, FragmentCreateTestSeries.class,
                R.id.action_fragmentCreateTestSeries_to_fragmentSelectSection, R.id.fragmentSelectSection));
        graph.addDestination(step(fragments, R.id.fragmentSelectSection, FragmentCreateTestSection.class,
                R.id.action_fragmentCreateTestSection_to_fragmentMetaInformation, R.id.fragmentMetaInformation));
        graph.addDestination(step(fragments, R.id.fragmentMetaInformation, FragmentCreateTestQuestion.class, 0, 0));
        graph.setStartDestination(R.id.fragmentCreateTestSeries);
        return graph;
    }

    /**
     * Creates one fragment destination; an action id of 0 means no outgoing action, which is how
     * the last step is built: step(fragments, R.id.fragmentMetaInformation,
     * FragmentCreateTestQuestion.class, 0, 0) adds no NavAction.
     */
    private static FragmentNavigator.Destination step(FragmentNavigator fragments, int id, Class<?> type, int action, int next) {
        FragmentNavigator.Destination destination = fragments.createDestination();
        destination.setId(id);
        destination.setClassName(type.getName());
        if (action != 0) {
            destination.putAction(action, new NavAction(next));
        }
        return destination;
    }

    public void displayBackButton() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}

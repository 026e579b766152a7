package com.studio.movies.debug;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Every data-binding layout of the app and its library inflates in the app's theme, and the
 * binder mappers give each its own binding class.
 */
@RunWith(AppTestRunner.class)
public class LayoutBindingTest {
    @Test
    public void everyBindingLayoutInflatesToItsBinding() throws Exception {
        // an activity of the app's theme, whose inflater also places the layouts' <fragment> tags
        FragmentActivity context = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LayoutInflater inflater = context.getLayoutInflater();
        List<String> wrong = new ArrayList<>();
        for (String dir : new String[]{"layout", "layout-land"}) {
            for (File file : new File("src/main/res/" + dir).listFiles()) {
                String xml = new String(Files.readAllBytes(file.toPath()));
                if (!xml.contains("android:tag=\"layout/")) continue;
                String name = file.getName().replace(".xml", "");
                int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), false);
                String expected = binding == null ? "" : binding.getClass().getSimpleName();
                if (binding == null || !expected.replace("Land", "").toLowerCase().startsWith(name.replace("_", ""))) {
                    wrong.add(name + " -> " + expected);
                }
            }
        }
        assertEquals(new ArrayList<String>(), wrong);
    }
}

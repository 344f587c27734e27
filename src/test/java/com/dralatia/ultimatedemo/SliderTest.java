/*
 * Checks the home slider: the test waits for the slide timer's first tick, then drives
 * PageAdvancer by hand. This shows how the static slideIndex, shared by every MainActivity, steps
 * through the slideCount pages and wraps.
 */
package com.dralatia.ultimatedemo;

import static com.dralatia.ultimatedemo.AppFlow.launch;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Alone in its class (and so its JVM): no other activity's slide timer runs beside it. */
@RunWith(RobolectricTestRunner.class)
public class SliderTest {

    @Test
    public void sliderAdvancesEveryThreeSecondsAndWraps() throws Exception {
        MainActivity main = launch();
        assertEquals(4, MainActivity.slideCount);
        assertEquals(0, main.sliderPager.getCurrentItem());
        // Trace: each step shows page slideIndex and then increments it. A tick from 1 gives page
        // 1 and index 2, and two steps give page 3 and index 4. Because 4 equals slideCount, the
        // next step shows page 0 and sets the index to 1.
        MainActivity.slideIndex = 1;

        // the timer ticks on its own thread after 3 s and hands the step to the main thread
        AppFlow.waitFor(() -> main.sliderPager.getCurrentItem() != 0, 5000);
        assertEquals(1, main.sliderPager.getCurrentItem());
        assertEquals(2, MainActivity.slideIndex);

        PageAdvancer step = new PageAdvancer(main);
        step.run();
        step.run();
        assertEquals(3, main.sliderPager.getCurrentItem());
        step.run();
        assertEquals(0, main.sliderPager.getCurrentItem());
        assertEquals(1, MainActivity.slideIndex);
    }
}

/*
 * Tests rep, str and ads directly on a BA made from Robolectric's application, without starting
 * main. Module statics therefore hold whatever earlier code left, and tests that need a clean
 * state call the module's _process_globals first. parse turns JSON text into nested Maps for the
 * modules' map fields.
 */
package com.evdalio.dtc;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

@RunWith(RobolectricTestRunner.class)
public class ModulesTest {
    /**
     * Creating the BA also sets BA.applicationContext in this build, which DipToCurrent reads.
     */
    private final BA ba = new BA(RuntimeEnvironment.getApplication());

    private static Map parse(String json) throws Exception {
        JSONParser parser = new JSONParser();
        parser.Initialize(json);
        return parser.NextObject();
    }

    @Test
    public void daysSinceCountsWholeDaysToToday() throws Exception {
        LocalDate from = LocalDate.now().minusDays(1000);
        assertEquals(1000, rep._getdayssince(ba, from.getYear(), from.getMonthValue(), from.getDayOfMonth()));
    }

    @Test
    public void numerologyKeyAddsLetterDigitsAndBothDates() throws Exception {
        // Accented letters count as their plain ones, such as ü as u and é as e, and a digit gives
        // 0.
        assertEquals(1, rep.letterToDigit(ba, "j"));
        assertEquals(1, rep.letterToDigit(ba, "\u00e4"));
        assertEquals(3, rep.letterToDigit(ba, "\u00fc"));
        assertEquals(5, rep.letterToDigit(ba, "\u00e9"));
        assertEquals(6, rep.letterToDigit(ba, "\u00f6"));
        assertEquals(7, rep.letterToDigit(ba, "y"));
        assertEquals(8, rep.letterToDigit(ba, "z"));
        assertEquals(9, rep.letterToDigit(ba, "r"));
        assertEquals(0, rep.letterToDigit(ba, "1"));
        LocalDate today = LocalDate.now();
        int dates = 1983 + 1 + 7 + today.getYear() + today.getMonthValue() + today.getDayOfMonth();
        // "\u00c4" lower-cases to a 1, "B" to a 2, "!" adds 0
        assertEquals(3 + dates, rep.computeKey(ba, 1983, 1, 7, "\u00c4B!"));
    }

    @Test
    public void templatesInsertAndPadTheirArguments() throws Exception {
        // The test expects %5d to pad with spaces, %05d to pad with zeros and %2.1f to pad the
        // integer part to two digits. A width smaller than the number does not cut it.
        assertEquals("x=a|   42|00042|03.1|12345",
                str._formattemplate(ba, "x=%s|%5d|%05d|%2.1f|%2d", new Object[]{"a", 42, 42, 3.14159, 12345}));
        // The % signs around the %s placeholder stay as literal text, while %s still takes the
        // argument.
        assertEquals("100% sure, a 100%", str._formattemplate(ba, "100% sure, %s 100%", new Object[]{"a"}));
    }

    @Test
    public void sharingTextsComeFromTheSectionsMap() throws Exception {
        str._process_globals();
        str._loadsharingtexts(ba, "EN");
        // After _process_globals, and with no sections map, the title is expected to stay empty.
        assertEquals("", str.sectionTitle);
        str.appName = "Tarot";
        // The map is keyed first by language, then by field name, and every %s is replaced by
        // str.appName, here "Tarot".
        str.sectionsMap = parse("{\"EN\": {\"msSTitle\": \"Title\", \"msSSubTitle\": \"Get %s\", \"msSTitle1\": \"T1\","
                + " \"msSSubTitle1\": \"S1\", \"msSEmailBody\": \"Try %s now\", \"msSEmailSubject\": \"%s!\"}}");
        str._loadsharingtexts(ba, "EN");
        assertEquals("Title|Get Tarot|T1|S1|Try Tarot now|Tarot!", String.join("|", str.sectionTitle,
                str.sectionSubtitle, str.sectionTitle1, str.sectionSubtitle1, str.sectionEmailBody, str.sectionEmailSubject));
    }

    @Test
    public void adDetailsGoToTheShareUrlAndText() throws Exception {
        ads._process_globals();
        ads.adMap = parse("{\"apps\": {\"1\": {\"msAdTitle\": \"One\", \"msAdLink\": \"https://one.example\"},"
                + " \"2\": {\"msAdTitle\": \"Two\", \"msAdLink\": \"https://two.example\"}}}");
        // Number 2 selects the entry under the key "2" in the "apps" group.
        ads.loadAdDetails(ba, "apps", 2);
        assertEquals("https://two.example", fcn._shareurl);
        assertEquals("Two", fcn._sharetext);
        // A group that is missing from the map is expected to leave the previous share URL and
        // text unchanged.
        ads.loadAdDetails(ba, "sites", 1);
        assertEquals("https://two.example", fcn._shareurl);
        assertEquals("Two", fcn._sharetext);
    }
}

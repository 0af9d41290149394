/*
 * SAX handler that gathers saved progress values from an XML document into fieldValue as strings.
 * Slot 0 holds levelsCompleted, slots 1 to 12 hold the level high scores and slots 13 to 24 hold
 * the level star values. startElement records the current element name, characters stores text
 * into the slot for that name, and endElement clears the name. Only text that arrives while a
 * known element is open is stored. The caller reads the slots after parsing ends.
 */
package syvilin.cycleboy3d;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ParseXml extends DefaultHandler {

    /**
     * Slots are indexed by level: high score for level n at n, stars for level n at n+12.
     */
    String[] fieldValue = new String[25];
    /**
     * Incremented once per characters call that matches a known tag, so it counts stored text
     * chunks rather than distinct elements.
     */
    int row = 0;
    String tag = "";
    String value = "";

    /**
     * Only slots 0 to 12 get empty strings; slots 13 to 24 stay null until their element is read.
     */
    ParseXml() {
        fieldValue[0] = "";
        fieldValue[1] = "";
        fieldValue[2] = "";
        fieldValue[3] = "";
        fieldValue[4] = "";
        fieldValue[5] = "";
        fieldValue[6] = "";
        fieldValue[7] = "";
        fieldValue[8] = "";
        fieldValue[9] = "";
        fieldValue[10] = "";
        fieldValue[11] = "";
        fieldValue[12] = "";
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
        // Only the element name is kept, and endElement clears it. Text the parser reports
        // between elements is matched against no element.
        tag = qName;
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        tag = "";
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        // store the text of the last opened element in its slot
        value = new String(ch, start, length);
        // The checks are separate ifs, but tag can equal only one name, so at most one slot is
        // written per call. For example, <level3HighScore>120</level3HighScore> sets fieldValue[3]
        // to "120" and raises row by one.
        if (tag.equals("levelsCompleted")) {
            fieldValue[0] = value;
            row++;
        }
        if (tag.equals("level1HighScore")) {
            fieldValue[1] = value;
            row++;
        }
        if (tag.equals("level2HighScore")) {
            fieldValue[2] = value;
            row++;
        }
        if (tag.equals("level3HighScore")) {
            fieldValue[3] = value;
            row++;
        }
        if (tag.equals("level4HighScore")) {
            fieldValue[4] = value;
            row++;
        }
        if (tag.equals("level5HighScore")) {
            fieldValue[5] = value;
            row++;
        }
        if (tag.equals("level6HighScore")) {
            fieldValue[6] = value;
            row++;
        }
        if (tag.equals("level7HighScore")) {
            fieldValue[7] = value;
            row++;
        }
        if (tag.equals("level8HighScore")) {
            fieldValue[8] = value;
            row++;
        }
        if (tag.equals("level9HighScore")) {
            fieldValue[9] = value;
            row++;
        }
        if (tag.equals("level10HighScore")) {
            fieldValue[10] = value;
            row++;
        }
        if (tag.equals("level11HighScore")) {
            fieldValue[11] = value;
            row++;
        }
        if (tag.equals("level12HighScore")) {
            fieldValue[12] = value;
            row++;
        }
        // Star tags map to level plus 12: level1star goes to slot 13 and level12star to slot 24.
        if (tag.equals("level1star")) {
            fieldValue[13] = value;
            row++;
        }
        if (tag.equals("level2star")) {
            fieldValue[14] = value;
            row++;
        }
        if (tag.equals("level3star")) {
            fieldValue[15] = value;
            row++;
        }
        if (tag.equals("level4star")) {
            fieldValue[16] = value;
            row++;
        }
        if (tag.equals("level5star")) {
            fieldValue[17] = value;
            row++;
        }
        if (tag.equals("level6star")) {
            fieldValue[18] = value;
            row++;
        }
        if (tag.equals("level7star")) {
            fieldValue[19] = value;
            row++;
        }
        if (tag.equals("level8star")) {
            fieldValue[20] = value;
            row++;
        }
        if (tag.equals("level9star")) {
            fieldValue[21] = value;
            row++;
        }
        if (tag.equals("level10star")) {
            fieldValue[22] = value;
            row++;
        }
        if (tag.equals("level11star")) {
            fieldValue[23] = value;
            row++;
        }
        if (tag.equals("level12star")) {
            fieldValue[24] = value;
            row++;
        }
    }
}

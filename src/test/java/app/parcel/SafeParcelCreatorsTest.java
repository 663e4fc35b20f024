/*
 * Builds SafeParcel-style byte streams by hand and feeds them to the app's creators, checking both
 * decoding and the rejection of malformed input. Each field starts with an int header: the low 16
 * bits hold the field id and the high 16 bits hold the size. A size of 0xFFFF means the real size
 * follows in the next int. open writes a header with size 0, the body is written, and close
 * measures the bytes and patches the size in. This lets nested fields be written before their
 * lengths are known. object wraps a body in the long-form header with id OBJECT.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Parcel;

import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.response.FastJsonResponse;
import com.google.android.gms.common.server.response.FieldMappingDictionary;
import com.google.android.gms.common.server.response.SafeParcelResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.parcel.response.SafeParcelResponseCreator;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelCreatorsTest {

    /**
     * Writes one field's payload. Lambdas nest, and each level's size is patched when its own
     * close runs, innermost first.
     */
    interface Body { void write(Parcel p); }

    /**
     * The id written in the header of every object; the object's fields follow that header.
     */
    private static final int OBJECT = 0x4F45;

    /** Writes a field header (long form: 0xFFFF and the size in the next int) with size 0, to be patched by close. */
    private static int open(Parcel p, int id, boolean longForm) {
        // The returned position is where close must come back to read this header again.
        int at = p.dataPosition();
        p.writeInt(longForm ? 0xFFFF0000 | id : id);
        if (longForm) p.writeInt(0);
        return at;
    }

    private static void close(Parcel p, int at) {
        int end = p.dataPosition();
        p.setDataPosition(at);
        int header = p.readInt();
        boolean longForm = (header >>> 16) == 0xFFFF;
        // Long form: a header at 100 with a body ending at 120 gives 120 - 100 - 8 = 12. Short
        // form: a header at 100 ending at 110 gives 6. The short form only fits sizes below
        // 0xFFFF.
        int size = end - at - (longForm ? 8 : 4);
        p.setDataPosition(longForm ? at + 4 : at);
        // Short form keeps the id in the low half and puts the size in the high half. For example,
        // id 2 with 6 bytes becomes 0x00060002.
        p.writeInt(longForm ? size : size << 16 | header);
        // Returns to the end so that later writes append after this field.
        p.setDataPosition(end);
    }

    private static void field(Parcel p, int id, boolean longForm, Body body) {
        int at = open(p, id, longForm);
        body.write(p);
        close(p, at);
    }

    private static void writeInt(Parcel p, int id, int value) {
        // Int fields carry their fixed size of 4 in the header, so no patching is needed.
        p.writeInt(4 << 16 | id);
        p.writeInt(value);
    }

    private static void writeString(Parcel p, int id, String value) {
        field(p, id, false, q -> q.writeString(value));
    }

    private static void object(Parcel p, Body body) {
        field(p, OBJECT, true, body);
    }

    private static void list(Parcel p, int id, Body... items) {
        field(p, id, false, q -> {
            // A list body holds the item count, then an int 1 before each object to mark a present
            // item.
            q.writeInt(items.length);
            for (Body item : items) {
                q.writeInt(1);
                object(q, item);
            }
        });
    }

    /**
     * Wraps the body in one object and rewinds to 0, so a creator reads it from its header.
     */
    private static Parcel fava(Body body) {
        Parcel p = Parcel.obtain();
        object(p, body);
        p.setDataPosition(0);
        return p;
    }

    @Test
    public void readsNestedSafeParcelResponse() {
        Parcel p = Parcel.obtain();
        // Field 2 holds raw parcel bytes (77 and "payload"). Field 3 holds a nested dictionary:
        // entries, then field-map pairs, then a Field, then a converter wrapper, then
        // string-to-int entries. This exercises every nesting level.
        object(p, r -> {
            writeInt(r, 1, 1);
            field(r, 2, false, q -> { q.writeInt(77); q.writeString("payload"); });
            field(r, 3, false, q -> object(q, dict -> {
                writeInt(dict, 1, 1);
                // An extra field 42 with an 8-byte long sits before field 2, so the dictionary
                // read has to step over it.
                field(dict, 42, false, u -> u.writeLong(-1L));
                list(dict, 2, e -> {
                    writeInt(e, 1, 1);
                    writeString(e, 2, "Person");
                    list(e, 3, pair -> {
                        writeInt(pair, 1, 1);
                        writeString(pair, 2, "gender");
                        field(pair, 3, false, q2 -> object(q2, f -> {
                            writeInt(f, 1, 1);
                            writeInt(f, 2, 7);
                            writeInt(f, 3, 1);
                            writeString(f, 6, "gender");
                            writeInt(f, 7, 5);
                            field(f, 9, false, q3 -> object(q3, w -> {
                                writeInt(w, 1, 1);
                                field(w, 2, false, q4 -> object(q4, c -> {
                                    writeInt(c, 1, 1);
                                    list(c, 2,
                                            en -> { writeInt(en, 1, 1); writeString(en, 2, "male"); writeInt(en, 3, 0); },
                                            en -> { writeInt(en, 1, 1); writeString(en, 2, "female"); writeInt(en, 3, 1); });
                                }));
                            }));
                        }));
                    });
                });
                writeString(dict, 3, "Person");
            }));
        });
        p.setDataPosition(0);

        SafeParcelResponse response = new SafeParcelResponseCreator().createFromParcel(p);

        // The reader consumed exactly the bytes written, with nothing left over and no overrun.
        assertEquals(p.dataSize(), p.dataPosition());
        // The raw bytes are exposed as a parcel and read back from its start.
        response.parcel.setDataPosition(0);
        assertEquals(77, response.parcel.readInt());
        assertEquals("payload", response.parcel.readString());
        FieldMappingDictionary dict = response.fieldMappingDictionary;
        assertEquals("Person", dict.rootClassName);
        assertEquals("Person", dict.entries.get(0).className);
        FieldMappingDictionary.FieldMapPair pair = dict.entries.get(0).fields.get(0);
        assertEquals("gender", pair.jsonContentName);
        FastJsonResponse.Field field = pair.field;
        assertEquals(7, field.typeIn);
        assertTrue(field.typeInArray);
        assertEquals("gender", field.outputFieldName);
        assertEquals(5, field.safeParcelFieldId);
        // Entries keep their list order, so index 1 is the second entry, "female".
        StringToIntConverter.Entry female = field.converter.converter.entries.get(1);
        assertEquals("female", female.stringValue);
        assertEquals(1, female.intValue);
    }

    @Test
    public void readsLongFormFieldAndSkipsUnknownField() {
        Parcel p = fava(o -> {
            writeInt(o, 1, 12);
            // A long-form header on a known field must decode the same way a short one does.
            field(o, 2, true, q -> q.writeString("onCreate"));
            // Unknown id 99 with an 8-byte body must be skipped by its size, so that field 3 after
            // it still reads.
            field(o, 99, true, q -> { q.writeInt(3); q.writeInt(4); });
            writeInt(o, 3, 2);
        });

        FavaDiagnosticsEntity entity = new FavaDiagnosticsEntityCreator().createFromParcel(p);

        assertEquals(12, entity.calledClassId);
        assertEquals("onCreate", entity.calledMethod);
        assertEquals(2, entity.level);
    }

    @Test
    public void wrongObjectHeaderFails() {
        Parcel p = Parcel.obtain();
        // A long-form header with an id other than OBJECT sits where the object header belongs.
        field(p, 0x1234, true, o -> writeInt(o, 1, 12));
        p.setDataPosition(0);

        assertThrows(BadParcelableException.class, () -> new FavaDiagnosticsEntityCreator().createFromParcel(p));
    }

    @Test
    public void fieldOverrunningItsObjectFails() {
        Parcel p = fava(o -> { writeInt(o, 1, 12); writeInt(o, 3, 2); });
        // Position 4 holds the object's size: 16, for two 8-byte int fields. Writing 12 makes the
        // object end at byte 20, while the second field runs to 24.
        p.setDataPosition(4);
        p.writeInt(12);
        p.setDataPosition(0);

        assertThrows(BadParcelableException.class, () -> new FavaDiagnosticsEntityCreator().createFromParcel(p));
    }

    @Test
    public void intFieldOfWrongSizeFails() {
        // Field 1 declares 8 bytes holding a long, but an int field needs a size of 4.
        Parcel p = fava(o -> { o.writeInt(8 << 16 | 1); o.writeLong(12L); });

        assertThrows(BadParcelableException.class, () -> new FavaDiagnosticsEntityCreator().createFromParcel(p));
    }
}

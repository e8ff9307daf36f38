package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A symptom of a body part; once chosen it carries the option ids answered for it. It travels
 * between the symptom screens as an Intent extra and is posted on the bus to be deleted.
 */
public class ListItemPossibleSymptomModel implements Parcelable {
    public long id;
    public String name;
    /**
     * "0" when the symptom has no questions.
     */
    public String questionFlag;
    public ArrayList optionIds;

    /**
     * Leaves questionFlag null.
     */
    public ListItemPossibleSymptomModel(long id, String name, ArrayList optionIds) {
        this.id = id;
        this.name = name;
        this.optionIds = optionIds;
    }

    /**
     * Leaves optionIds null; missing keys give 0 and "".
     */
    public ListItemPossibleSymptomModel(JSONObject object) {
        id = object.optLong("id");
        name = object.optString("name");
        questionFlag = object.optString("question_flag");
    }

    /**
     * Must read in the order writeToParcel writes: id, name, questionFlag, optionIds.
     */
    private ListItemPossibleSymptomModel(Parcel in) {
        id = in.readLong();
        name = in.readString();
        questionFlag = in.readString();
        // The option ids are read with the class loader of Long; a null list written reads back as
        // null.
        optionIds = in.readArrayList(Long.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(questionFlag);
        // Each element must be a type the Parcel can write, or writing throws.
        dest.writeList(optionIds);
    }

    public static final Parcelable.Creator<ListItemPossibleSymptomModel> CREATOR = new Parcelable.Creator<ListItemPossibleSymptomModel>() {
        @Override
        public ListItemPossibleSymptomModel createFromParcel(Parcel in) {
            return new ListItemPossibleSymptomModel(in);
        }

        @Override
        public ListItemPossibleSymptomModel[] newArray(int size) {
            return new ListItemPossibleSymptomModel[size];
        }
    };
}

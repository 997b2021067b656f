package unnamed;

import android.os.Parcel;

/**
 * The last call's audio subsystem metrics as the GRIL service replies them: the microphone status,
 * the audio crash counter and the two speaker impedances.
 */
public class AudioMetric {
  public int micStatus;
  public int crashCounter;
  public float speakerLeftImpedance;
  public float speakerRightImpedance;

  /** Reads the fields in the order the reply carries them. */
  public void readFromParcel(Parcel parcel) {
    micStatus = parcel.readInt();
    crashCounter = parcel.readInt();
    speakerLeftImpedance = parcel.readFloat();
    speakerRightImpedance = parcel.readFloat();
  }
}

package rollout;

import encoding.EncoderConfig;
import de.TaggedHandler;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Defines parsing logic to read rollout.
 */
public abstract class RolloutParser {

  private static final int REGISTRY_ID = 27;

  public static final TaggedHandler registry;

  static {
    EncoderConfig config = new EncoderConfig();
    // Both this class and Rollout map to the same encoder, and the registry is built once when the
    // class loads.
    config.register(RolloutParser.class, RolloutEncoder.INSTANCE);
    config.register(Rollout.class, RolloutEncoder.INSTANCE);
    registry = new TaggedHandler(REGISTRY_ID, config);
  }

  // Throws JSONException
  public static Rollout parse(String jsonString) throws JSONException {

    JSONObject json = new JSONObject(jsonString);

    // Required fields don't check for null values. If values are missing, throw exception
    // consistent with JSON parsing error.
    String rolloutId = json.getString("rolloutId");
    String parameterKey = json.getString("parameterKey");
    String parameterValue = json.getString("parameterValue");
    String variantId = json.getString("variantId");

    long templateVersion = json.getLong("templateVersion");

    // Values over 256 characters are cut to the first 256, so a 300-character value keeps
    // characters 0 to 255; ids and keys are never shortened.
    if (parameterValue.length() > 256) {
      parameterValue = parameterValue.substring(0, 256);
    }
    return new Rollout(rolloutId, parameterKey, parameterValue, variantId, templateVersion);
  }
}

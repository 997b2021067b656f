package unnamed;

import android.content.Context;
import android.util.Log;

import java.nio.file.Path;
import com.google.common.collect.ImmutableList;

/** Creates FrequencySelectors for the peripheral device subsystems. */
final class FrequencySelectorFactory {
  /**
   * This one instance is assigned as channelOrder to every loader, so all selectors share the same
   * object.
   */
  private static final ServiceHub defaultSelectorConfig =
      new ServiceHub(
          ImmutableList.of(
              0,
              1,
              2,
              3),
          null);
  /**
   * Created lazily on the first getInstance call. Later calls return it and ignore their context
   * argument.
   */
  static FrequencySelectorFactory instance;
  final Context appContext;

  /**
   * Return an instance of FrequencySelectorFactory.
   *
   * @param context the context used to create the instance.
   * @return FrequencySelectorFactory instance.
   */
  public static FrequencySelectorFactory getInstance(final Context context) {
    if (instance == null) {
      instance = new FrequencySelectorFactory(context);
    }

    return instance;
  }

  public FrequencySelectorFactory(Context context) {
    // Only the application context is kept, so the singleton does not hold a shorter-lived
    // context. The context argument itself must be non-null.
    appContext = context.getApplicationContext();
  }

  /**
   * Return the default path for vendor table paths.
   *
   * @param fileName file name to be resolved.
   * @return String Full vendor table path string.
   */
  private static String resolveVendorPath(final String fileName) {
    // For example, "camera_front_mipi_coex_table.csv" resolves to
    // /vendor/etc/modem/camera_front_mipi_coex_table.csv.
    return Path.of("/vendor/etc/modem/", fileName).toString();
  }

  /**
   * Return the full path for customized lookup table.
   *
   * @param fileName file name to be resolved.
   * @return String Full path in device protected storage, or an empty string without a context.
   */
  private String resolveFilePath(final String fileName) {
    if (appContext != null) {
      // Device protected storage is readable before the user first unlocks the device, unlike
      // credential protected storage.
      final String path = appContext.createDeviceProtectedStorageContext().getFilesDir().getPath();
      return Path.of(path, fileName).toString();
    } else {
      Log.e("FrequencySelectorFact", "Context is null. Can't get app data path.");
      return "";
    }
  }

  /**
   * Creates and returns a FrequencySelector for the peripheral device subsystem.
   *
   * @param camDisplaySrcType The peripheral device subsystem that the selector applies to.
   * @return FrequencySelector that can be used to obtain frequency recommendations.
   */
  public FrequencySelector createSelector(final int camDisplaySrcType) {

    // Every call builds a new loader and reads both files, with nothing cached. The subsystem
    // numbers here must stay in step with those passed by FrequencyController.
    switch (camDisplaySrcType) {
      case 0:
        {
          FrequencyTableLoader loader = new FrequencyTableLoader();

          // Try app storage first, then the vendor table folder.
          loader.loadTable(resolveFilePath("camera_rear_main_mipi_coex_table.csv"));
          loader.loadTable(resolveVendorPath("camera_rear_main_mipi_coex_table.csv"));
          // channelOrder is set after both loads and before getTable.
          loader.channelOrder = defaultSelectorConfig;
          return loader.getTable();
        }
      case 1:
        {
          FrequencyTableLoader loader = new FrequencyTableLoader();

          // Try app storage first, then the vendor table folder.
          loader.loadTable(resolveFilePath("camera_rear_wide_mipi_coex_table.csv"));
          loader.loadTable(resolveVendorPath("camera_rear_wide_mipi_coex_table.csv"));
          loader.channelOrder = defaultSelectorConfig;
          return loader.getTable();
        }
      case 2:
        {
          FrequencyTableLoader loader = new FrequencyTableLoader();

          // Try app storage first, then the vendor table folder.
          loader.loadTable(resolveFilePath("camera_rear_tele_mipi_coex_table.csv"));
          loader.loadTable(resolveVendorPath("camera_rear_tele_mipi_coex_table.csv"));
          loader.channelOrder = defaultSelectorConfig;
          return loader.getTable();
        }
      case 3:
        {
          FrequencyTableLoader loader = new FrequencyTableLoader();

          // Try app storage first, then the vendor table folder.
          loader.loadTable(resolveFilePath("camera_front_mipi_coex_table.csv"));
          loader.loadTable(resolveVendorPath("camera_front_mipi_coex_table.csv"));
          loader.channelOrder = defaultSelectorConfig;
          return loader.getTable();
        }
      case 4:
        {
          FrequencyTableLoader loader = new FrequencyTableLoader();

          // Try app storage first, then the vendor table folder.
          loader.loadTable(resolveFilePath("display_primary_mipi_coex_table.csv"));
          loader.loadTable(resolveVendorPath("display_primary_mipi_coex_table.csv"));
          loader.channelOrder = defaultSelectorConfig;
          return loader.getTable();
        }
      case 5:
        {
          FrequencyTableLoader loader = new FrequencyTableLoader();

          // Try app storage first, then the vendor table folder.
          loader.loadTable(resolveFilePath("display_secondary_mipi_coex_table.csv"));
          loader.loadTable(resolveVendorPath("display_secondary_mipi_coex_table.csv"));
          loader.channelOrder = defaultSelectorConfig;
          return loader.getTable();
        }
      case 6:
        {
          FrequencyTableLoader loader = new FrequencyTableLoader();

          // Try app storage first, then the vendor table folder.
          loader.loadTable(resolveFilePath("camera_rear_main_dbr_coex_table.csv"));
          loader.loadTable(resolveVendorPath("camera_rear_main_dbr_coex_table.csv"));
          loader.channelOrder = defaultSelectorConfig;
          return loader.getTable();
        }
      case 7:
        {
          FrequencyTableLoader loader = new FrequencyTableLoader();

          // Try app storage first, then the vendor table folder.
          loader.loadTable(resolveFilePath("camera_rear_wide_dbr_coex_table.csv"));
          loader.loadTable(resolveVendorPath("camera_rear_wide_dbr_coex_table.csv"));
          loader.channelOrder = defaultSelectorConfig;
          return loader.getTable();
        }
      case 8:
        {
          FrequencyTableLoader loader = new FrequencyTableLoader();

          // Try app storage first, then the vendor table folder.
          loader.loadTable(resolveFilePath("camera_rear_tele_dbr_coex_table.csv"));
          loader.loadTable(resolveVendorPath("camera_rear_tele_dbr_coex_table.csv"));
          loader.channelOrder = defaultSelectorConfig;
          return loader.getTable();
        }
      case 9:
        {
          FrequencyTableLoader loader = new FrequencyTableLoader();

          // Try app storage first, then the vendor table folder.
          loader.loadTable(resolveFilePath("camera_front_dbr_coex_table.csv"));
          loader.loadTable(resolveVendorPath("camera_front_dbr_coex_table.csv"));
          loader.channelOrder = defaultSelectorConfig;
          return loader.getTable();
        }
      case 10:
        {
          FrequencyTableLoader loader = new FrequencyTableLoader();

          // Try app storage first, then the vendor table folder.
          loader.loadTable(resolveFilePath("display_primary_osc_coex_table.csv"));
          loader.loadTable(resolveVendorPath("display_primary_osc_coex_table.csv"));
          loader.channelOrder = defaultSelectorConfig;
          return loader.getTable();
        }

      case 11:
        {
          FrequencyTableLoader loader = new FrequencyTableLoader();

          // Try app storage first, then the vendor table folder.
          loader.loadTable(resolveFilePath("display_secondary_osc_coex_table.csv"));
          loader.loadTable(resolveVendorPath("display_secondary_osc_coex_table.csv"));
          loader.channelOrder = defaultSelectorConfig;
          return loader.getTable();
        }

      case 12:
        {
          FrequencyTableLoader loader = new FrequencyTableLoader();

          // Try app storage first, then the vendor table folder.
          loader.loadTable(resolveFilePath("camera_front_inner_mipi_coex_table.csv"));
          loader.loadTable(resolveVendorPath("camera_front_inner_mipi_coex_table.csv"));
          loader.channelOrder = defaultSelectorConfig;
          return loader.getTable();
        }

      case 13:
        {
          FrequencyTableLoader loader = new FrequencyTableLoader();

          // Try app storage first, then the vendor table folder.
          loader.loadTable(resolveFilePath("camera_front_inner_dbr_coex_table.csv"));
          loader.loadTable(resolveVendorPath("camera_front_inner_dbr_coex_table.csv"));
          loader.channelOrder = defaultSelectorConfig;
          return loader.getTable();
        }

      case 14:
        {
          FrequencyTableLoader loader = new FrequencyTableLoader();

          // Try app storage first, then the vendor table folder.
          loader.loadTable(resolveFilePath("camera_front_outer_mipi_coex_table.csv"));
          loader.loadTable(resolveVendorPath("camera_front_outer_mipi_coex_table.csv"));
          loader.channelOrder = defaultSelectorConfig;
          return loader.getTable();
        }

      case 15:
        {
          FrequencyTableLoader loader = new FrequencyTableLoader();

          // Try app storage first, then the vendor table folder.
          loader.loadTable(resolveFilePath("camera_front_outer_dbr_coex_table.csv"));
          loader.loadTable(resolveVendorPath("camera_front_outer_dbr_coex_table.csv"));
          loader.channelOrder = defaultSelectorConfig;
          return loader.getTable();
        }

      // Primary display SSC (16) and any other subsystem.
      default:
        {
          // Unknown subsystem numbers get the SSC table instead of an error, so a mistyped number
          // still yields a selector.
          FrequencyTableLoader loader = new FrequencyTableLoader();

          // Try app storage first, then the vendor table folder.
          loader.loadTable(resolveFilePath("display_primary_ssc_coex_table.csv"));
          loader.loadTable(resolveVendorPath("display_primary_ssc_coex_table.csv"));
          loader.channelOrder = defaultSelectorConfig;
          return loader.getTable();
        }
    }
  }
}

/*
 * Supplies the forest model for scoring by parsing a prebuilt copy from an app raw resource and,
 * when it exists, a downloaded copy from the app's files directory, then keeping the copy with the
 * higher version. Both parses run the same steps: a mutable instance from
 * ForestModel.DEFAULT_INSTANCE, a schema merge from the stream, then makeImmutable and an
 * initialization check. The chosen model's feature means and standard deviations are pushed into
 * FeatureNormalizer's static setters before it is returned, so the normalizer follows whichever
 * model get last returned.
 */
package unnamed;

import android.content.Context;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import java.io.IOException;
import java.io.InputStream;

public final class ModelLoader implements Provider2 {
    /**
     * The supplier must also be a ContextSupplier, because get casts it to that type to reach the
     * Context.
     */
    private final ContextSupplier2 contextProvider;

    public ModelLoader(ContextSupplier2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final ForestModel get() {
        Context context = ((ContextSupplier) this.contextProvider).getContext();
        ForestModel updatedModel = null;
        ForestModel prebuiltModel;
        // Try-with-resources closes the resource stream on every path, including when the parse
        // throws.
        try (InputStream rawIn = context.getResources().openRawResource(2131820568)) {
            ExtensionRegistry instance = ExtensionRegistry.getGlobalInstance();
            ProtoMessage builder = ForestModel.DEFAULT_INSTANCE;
            ProtoInputStream newInstance = ProtoInputStream.newInstance(rawIn);
            ProtoMessage newMutableInstance = builder.newMutableInstance();
            try {
                // The stream is merged into a fresh mutable instance that is frozen only
                // afterwards, so a parse that throws never assigns a model.
                ProtoSchema schemaFor = MessageSchemaLite.INSTANCE.schemaFor(newMutableInstance);
                schemaFor.mergeFrom(newMutableInstance, ProtoCodedInput.wrap(newInstance), instance);
                schemaFor.makeImmutable(newMutableInstance);
            } catch (InvalidProtocolException e) {
                // A message left unfinished is wrapped in a new exception before it is rethrown;
                // any other protocol error is rethrown as it is.
                if (e.unfinishedMessage) {
                    e = new InvalidProtocolException(e);
                }
                throw e;
            } catch (ProtoRuntimeException e) {
                throw e.asInvalidProtocolException();
            } catch (IOException e) {
                // Stream errors are reported as protocol errors, unwrapping the cause when it
                // already is one.
                if (e.getCause() instanceof InvalidProtocolException) {
                    throw ((InvalidProtocolException) e.getCause());
                }
                throw new InvalidProtocolException(e);
            } catch (RuntimeException e) {
                // Runtime errors pass through untouched unless their cause is a protocol error,
                // which is then thrown in their place.
                if (!(e.getCause() instanceof InvalidProtocolException)) {
                    throw e;
                }
                throw ((InvalidProtocolException) e.getCause());
            }
            ProtoMessage.checkInitialized(newMutableInstance);
            prebuiltModel = (ForestModel) newMutableInstance;
        } catch (IOException e) {
            SupportUtils.logError(RandomForestLogger.LOGGER.atSevere(), "Could not load prebuilt model resource", "com/google/android/apps/scone/wifiscorer/scorer/RandomForestModule", "parsePrebuiltModel", '2', "RandomForestModule.java", e);
            prebuiltModel = null;
        }
        // The downloaded model sits under the app's files directory at
        // downloaded_wifiscorer_model_file/downloaded_rf_model_file.pb.
        Path updatedModelFile = Path.of(context.getFilesDir().getPath(), "downloaded_wifiscorer_model_file", "downloaded_rf_model_file.pb");
        if (Files.exists(updatedModelFile)) {
            try {
                ForestModel updatedModel2;
                try (InputStream rawIn2 = Files.newInputStream(updatedModelFile, StandardOpenOption.READ)) {
                    ExtensionRegistry instance2 = ExtensionRegistry.getGlobalInstance();
                    ProtoMessage builder2 = ForestModel.DEFAULT_INSTANCE;
                    ProtoInputStream newInstance2 = ProtoInputStream.newInstance(rawIn2);
                    ProtoMessage newMutableInstance2 = builder2.newMutableInstance();
                    try {
                        ProtoSchema schemaFor2 = MessageSchemaLite.INSTANCE.schemaFor(newMutableInstance2);
                        schemaFor2.mergeFrom(newMutableInstance2, ProtoCodedInput.wrap(newInstance2), instance2);
                        schemaFor2.makeImmutable(newMutableInstance2);
                    } catch (InvalidProtocolException e) {
                        if (e.unfinishedMessage) {
                            e = new InvalidProtocolException(e);
                        }
                        throw e;
                    } catch (ProtoRuntimeException e) {
                        throw e.asInvalidProtocolException();
                    } catch (IOException e) {
                        if (e.getCause() instanceof InvalidProtocolException) {
                            throw ((InvalidProtocolException) e.getCause());
                        }
                        throw new InvalidProtocolException(e);
                    } catch (RuntimeException e) {
                        if (!(e.getCause() instanceof InvalidProtocolException)) {
                            throw e;
                        }
                        throw ((InvalidProtocolException) e.getCause());
                    }
                    ProtoMessage.checkInitialized(newMutableInstance2);
                    updatedModel2 = (ForestModel) newMutableInstance2;
                }
                updatedModel = updatedModel2;
            } catch (IOException e) {
                SupportUtils.logError(RandomForestLogger.LOGGER.atSevere(), "Could not load locally updated model resource", "com/google/android/apps/scone/wifiscorer/scorer/RandomForestModule", "parseUpdatedModel", '(', "RandomForestModule.java", e);
            }
        }
        int prebuiltModelVersion;
        if (prebuiltModel == null) {
            // -1 marks an absent model and sorts below any stored version of zero or more.
            prebuiltModelVersion = -1;
        } else {
            prebuiltModelVersion = prebuiltModel.version;
        }
        int updatedModelVersion;
        if (updatedModel == null) {
            updatedModelVersion = -1;
        } else {
            updatedModelVersion = updatedModel.version;
        }
        ForestModel model;
        // Ties go to the prebuilt model: prebuilt 3 with downloaded 3 keeps the prebuilt one,
        // while downloaded 5 switches. With no prebuilt model (-1), a downloaded version 0 still
        // wins because 0 > -1.
        if (updatedModelVersion == -1 || updatedModelVersion <= prebuiltModelVersion) {
            model = prebuiltModel;
            // When both models are absent, FeatureNormalizer is left unchanged.
            if (!(prebuiltModel == null)) {
                FeatureNormalizer.setMeans(model.featureMeans);
                FeatureNormalizer.setStdDevs(model.featureStds);
            }
        } else {
            FeatureNormalizer.setMeans(updatedModel.featureMeans);
            FeatureNormalizer.setStdDevs(updatedModel.featureStds);
            model = updatedModel;
        }
        // Throws NullPointerException when neither model could be loaded, so get never returns
        // null.
        model.getClass();
        return model;
    }
}

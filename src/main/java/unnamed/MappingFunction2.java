/*
 * Provides a java.util.function.Function whose apply runs one of twenty-one small mappings chosen
 * by kind. The mappings pull fields from entries, headers, records and map entries, and convert
 * config items and keys to and from their message forms. Kind 0 supplies the headers used in
 * DispatchingAsyncFunction case 0, and kinds 2 and 3 supply the key and value of the slot-to-delta
 * map in its case 1. andThen and compose ignore kind, since every branch calls the same default
 * helper.
 */
package unnamed;

import android.telephony.SubscriptionInfo;
import android.util.Pair;

import java.time.Duration;
import j$.util.function.Function$_CC;

import java.util.Map;
import java.util.function.Function;

public final class MappingFunction2 implements Function {
	/**
	 * Chooses the mapping; any value outside 0 to 19 uses the default branch, which matches kind
	 * 10.
	 */
	private final int kind;

	public MappingFunction2(int kind) {
		this.kind = kind;
	}

	@Override
	public final Function andThen(Function function) {
		// Every branch is identical, so composition behaves the same for all kinds.
		switch (kind) {
			case 0:
				return Function$_CC.$default$andThen(this, function);
			case 1:
				return Function$_CC.$default$andThen(this, function);
			case 2:
				return Function$_CC.$default$andThen(this, function);
			case 3:
				return Function$_CC.$default$andThen(this, function);
			case 4:
				return Function$_CC.$default$andThen(this, function);
			case 5:
				return Function$_CC.$default$andThen(this, function);
			case 6:
				return Function$_CC.$default$andThen(this, function);
			case 7:
				return Function$_CC.$default$andThen(this, function);
			case 8:
				return Function$_CC.$default$andThen(this, function);
			case 9:
				return Function$_CC.$default$andThen(this, function);
			case 10:
				return Function$_CC.$default$andThen(this, function);
			case 11:
				return Function$_CC.$default$andThen(this, function);
			case 12:
				return Function$_CC.$default$andThen(this, function);
			case 13:
				return Function$_CC.$default$andThen(this, function);
			case 14:
				return Function$_CC.$default$andThen(this, function);
			case 15:
				return Function$_CC.$default$andThen(this, function);
			case 16:
				return Function$_CC.$default$andThen(this, function);
			case 17:
				return Function$_CC.$default$andThen(this, function);
			case 18:
				return Function$_CC.$default$andThen(this, function);
			case 19:
				return Function$_CC.$default$andThen(this, function);
			default:
				return Function$_CC.$default$andThen(this, function);
		}
	}

	@Override
	public final Object apply(Object value) {
		// Each case is the body of a separate mapping lambda; kind selects which one runs.
		switch (this.kind) {
			case 0:
				return ((ParisDataEntry) value).header;
			case 1: {
				ParisDataEntry entry = (ParisDataEntry) value;
				LoggerFactory logger = ExperimentOverlayUpdateHandler.logger;
				return entry.data;
			}
			case 2: {
				ParisDataHeader header = ((ParisDataEntry) value).header;
				LoggerFactory logger = ExperimentOverlayUpdateHandler.logger;
				// Returns the header's slot, boxed, which serves as the map key in
				// DispatchingAsyncFunction case 1.
				return header.slot;
			}
			case 3:
				// Returns the entry's delta, the map value paired with kind 2.
				return ((ParisDataEntry) value).delta;
			case 4:
				return ((SubscriptionInfo) value).getSubscriptionId();
			case 5:
				return ((DataUpdateRecord) value).parisVersion;
			case 6: {
				String parisVersion = ((ParisConfigKey) value).parisVersion;
				Duration retryDelay = ParisUpdateHandler.CONFIG_TIMEOUT;
				// Returns a Boolean telling whether the key's version is in VERSION_KEYS, so this
				// kind works as a filter predicate.
				return ModemConfigDeltas.VERSION_KEYS.contains(parisVersion);
			}
			case 7: {
				ParisConfigKey entry = (ParisConfigKey) value;
				Duration retryDelay = ParisUpdateHandler.CONFIG_TIMEOUT;
				return entry.parisVersion;
			}
			case 8: {
				Detail detail = (Detail) value;
				Duration retryDelay = ParisUpdateHandler.CONFIG_TIMEOUT;
				long timestamp = detail.timestamp_;
				Metadata metadata = detail.metadata_;
				// Null metadata or details are replaced by their DEFAULT_INSTANCE, so EntryKey
				// never receives null for those parts.
				MatchCriteriaRange criteria = MatchCriteriaRange.fromProto(metadata == null ? Metadata.DEFAULT_INSTANCE : metadata);
				RecordList details = detail.details_;
				RecordList detailsList = details == null ? RecordList.DEFAULT_INSTANCE : details;
				return new EntryKey(timestamp, criteria, detailsList);
			}
			case 9: {
				LogEntry logEntry = (LogEntry) value;
				// The reverse of kind 15: level_, tag_ and message_ become the item's subscription
				// ID, key and value.
				return ConfigItem.create(logEntry.level_, logEntry.tag_, logEntry.message_);
			}
			case 10:
				return (String) ((Map.Entry) value).getKey();
			case 11: {
				DataUpdateRecord update = (DataUpdateRecord) value;
				Duration retryDelay = ParisUpdateHandler.CONFIG_TIMEOUT;
				// Kinds 11 and 12 are identical; toString throws NullPointerException if
				// parisVersion is null.
				return update.parisVersion.toString();
			}
			case 12: {
				DataUpdateRecord update = (DataUpdateRecord) value;
				Duration retryDelay = ParisUpdateHandler.CONFIG_TIMEOUT;
				return update.parisVersion.toString();
			}
			case 13:
				// Kinds 13 and 14 give the same result, both through FenceBuilder.c.
				return FenceBuilder.c(value);
			case 14:
				return FenceBuilder.c(value);
			case 15: {
				ConfigItem item = (ConfigItem) value;
				MessageBuilder messageBuilder = LogEntry.DEFAULT_INSTANCE.p();
				int subscriptionId = item.subscriptionId;
				// Writes subscriptionId into level_, configKey into tag_ and configValue into
				// message_, running the C()/m() guard before each write.
				if (!messageBuilder.b.C()) {
					messageBuilder.m();
				}
				ProtoMessage message;
				ProtoMessage messageRef = message = messageBuilder.message;
				((LogEntry) message).level_ = subscriptionId;
				String configKey = item.configKey;
				if (!messageRef.C()) {
					messageBuilder.m();
				}
				ProtoMessage message2;
				ProtoMessage messageRef2 = message2 = messageBuilder.message;
				((LogEntry) message2).tag_ = configKey;
				String configValue = item.configValue;
				if (!messageRef2.C()) {
					messageBuilder.m();
				}
				((LogEntry) messageBuilder.b).message_ = configValue;
				return (LogEntry) messageBuilder.j();
			}
			case 16: {
				ParisConfigKey entry = (ParisConfigKey) value;
				MessageBuilder messageBuilder = Label.DEFAULT_INSTANCE.p();
				String parisVersion = entry.parisVersion;
				if (!messageBuilder.b.C()) {
					messageBuilder.m();
				}
				ProtoMessage message;
				ProtoMessage messageRef = message = messageBuilder.message;
				Label label = (Label) message;
				// getClass() throws NullPointerException for a null version, and later for a null
				// identity, before either is stored in the label.
				parisVersion.getClass();
				label.name_ = parisVersion;
				String identity = entry.identity;
				if (!messageRef.C()) {
					messageBuilder.m();
				}
				Label label2 = (Label) messageBuilder.b;
				identity.getClass();
				label2.label_ = identity;
				// The legacy action code is stored as the label's priority, which kind 17 reads
				// back into a LegacyConfigActionWrapper.
				int priority = entry.entry.getLegacyConfigAction();
				if (!messageBuilder.b.C()) {
					messageBuilder.m();
				}
				((Label) messageBuilder.b).priority_ = priority;
				return (Label) messageBuilder.j();
			}
			case 17: {
				Label label = (Label) value;
				ParisConfigKeyBuilder keyBuilder = ParisConfigKey.newRegistry();
				// The inverse of kind 16: name_ becomes the version, label_ the identity, and
				// priority_ the action.
				keyBuilder.setParisVersion(label.name_);
				keyBuilder.setIdentity(label.label_);
				int priority = label.priority_;
				int none = ConfigActionBase.NONE;
				keyBuilder.setEntry(new LegacyConfigActionWrapper(priority));
				return keyBuilder.build();
			}
			case 18:
				return ((Detail) value).timestamp_;
			case 19: {
				Map.Entry entry = (Map.Entry) value;
				Duration timeout = ExperimentOverlayUtil.timeout;
				ParisConfigKeyBuilder keyBuilder = ParisConfigKey.newRegistry();
				keyBuilder.setParisVersion((String) entry.getKey());
				// The entry value must be a Pair of an identity String and an Integer action; for
				// example, key "v" with Pair("id", 1) yields a key with version v, identity id and
				// wrapper 1.
				keyBuilder.setIdentity((String) ((Pair) entry.getValue()).first);
				int intValue = (Integer) ((Pair) entry.getValue()).second;
				int none = ConfigActionBase.NONE;
				keyBuilder.setEntry(new LegacyConfigActionWrapper(intValue));
				return keyBuilder.build();
			}
			default:
				// Same as kind 10: a String cast of the map entry's key, which throws
				// ClassCastException for a key of another type.
				return (String) ((Map.Entry) value).getKey();
		}
	}

	public final Function compose(Function function) {
		// Like andThen, every branch delegates to the same default compose.
		switch (kind) {
			case 0:
				return Function$_CC.$default$compose(this, function);
			case 1:
				return Function$_CC.$default$compose(this, function);
			case 2:
				return Function$_CC.$default$compose(this, function);
			case 3:
				return Function$_CC.$default$compose(this, function);
			case 4:
				return Function$_CC.$default$compose(this, function);
			case 5:
				return Function$_CC.$default$compose(this, function);
			case 6:
				return Function$_CC.$default$compose(this, function);
			case 7:
				return Function$_CC.$default$compose(this, function);
			case 8:
				return Function$_CC.$default$compose(this, function);
			case 9:
				return Function$_CC.$default$compose(this, function);
			case 10:
				return Function$_CC.$default$compose(this, function);
			case 11:
				return Function$_CC.$default$compose(this, function);
			case 12:
				return Function$_CC.$default$compose(this, function);
			case 13:
				return Function$_CC.$default$compose(this, function);
			case 14:
				return Function$_CC.$default$compose(this, function);
			case 15:
				return Function$_CC.$default$compose(this, function);
			case 16:
				return Function$_CC.$default$compose(this, function);
			case 17:
				return Function$_CC.$default$compose(this, function);
			case 18:
				return Function$_CC.$default$compose(this, function);
			case 19:
				return Function$_CC.$default$compose(this, function);
			default:
				return Function$_CC.$default$compose(this, function);
		}
	}
}

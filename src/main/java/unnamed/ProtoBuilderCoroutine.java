/*
 * Functions that return a copy of a FlagsProto or NetworkPolicyProto message with one boolean
 * field set to a fixed value. kind picks the message type and field: 0 enabled, 1 locked and 2
 * visible on FlagsProto, 3 enabled and 4 flag on NetworkPolicyProto. invoke builds a fresh
 * instance of the same kind through create, stores the message argument in input, and runs
 * invokeSuspend, which copies input into a builder, writes enabled into the chosen field and
 * returns the built message.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProtoBuilderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The value written into the chosen field; it is used this way for every kind, not only kind 0.
    */
   final boolean enabled;
   /**
    * Message to copy, set by create before invokeSuspend runs; invokeSuspend casts it by kind, so
    * a wrong message type fails with ClassCastException.
    */
   Object input;
   /**
    * Fixed at construction; any value other than 0 to 3 behaves as 4 in invoke, create and
    * invokeSuspend.
    */
   private final int kind;

   public ProtoBuilderCoroutine(final boolean enabled, final Continuation completion, final int kind) {
      super(2, completion);
      this.kind = kind;
      this.enabled = enabled;
   }

   /**
    * Never reuses this object: create makes a new coroutine carrying the same enabled and kind,
    * and invokeSuspend is started with Unit, so the first throwOnFailure check passes.
    */
   @Override
   public Object invoke(final Object value, final Object completion) {
      int kind = this.kind;
      if (kind != 0) {
         switch(kind) {
         case 1:
            Continuation lockedContinuation = this.create((FlagsProto)value, (Continuation)completion);
            Unit lockedUnit = Unit.INSTANCE;
            return ((ProtoBuilderCoroutine)lockedContinuation).invokeSuspend(lockedUnit);
         case 2:
            Continuation visibleContinuation = this.create((FlagsProto)value, (Continuation)completion);
            Unit visibleUnit = Unit.INSTANCE;
            return ((ProtoBuilderCoroutine)visibleContinuation).invokeSuspend(visibleUnit);
         case 3:
            Continuation policyContinuation = this.create((NetworkPolicyProto)value, (Continuation)completion);
            Unit policyUnit = Unit.INSTANCE;
            return ((ProtoBuilderCoroutine)policyContinuation).invokeSuspend(policyUnit);
         default:
            Continuation flagContinuation = this.create((NetworkPolicyProto)value, (Continuation)completion);
            Unit flagUnit = Unit.INSTANCE;
            return ((ProtoBuilderCoroutine)flagContinuation).invokeSuspend(flagUnit);
         }
      } else {
         Continuation enabledContinuation = this.create((FlagsProto)value, (Continuation)completion);
         Unit enabledUnit = Unit.INSTANCE;
         return ((ProtoBuilderCoroutine)enabledContinuation).invokeSuspend(enabledUnit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.kind) {
      case 0:
         // Rethrows if the coroutine was resumed with a failure instead of a value.
         ResultKt.throwOnFailure(result);
         FlagsProto enabledInput = (FlagsProto)this.input;
         // dynamicMethod(5, null) supplies the builder, which mergeFromInstance then fills from
         // the input message.
         MessageBuilder enabledBuilder = (MessageBuilder)enabledInput.dynamicMethod(5, null);
         enabledBuilder.mergeFromInstance(enabledInput);
         // The field is written directly on builder.message below, so the builder must hold a
         // mutable message first.
         if (!enabledBuilder.message.isMutable()) {
            enabledBuilder.ensureMutable();
         }

         boolean enabledValue = this.enabled;
         FlagsProto enabledMessage = (FlagsProto)enabledBuilder.message;
         FlagsProto enabledDefault = FlagsProto.DEFAULT_INSTANCE;
         // The OR adds this bit without clearing ones already present; for example bits 2 becomes
         // 3.
         enabledMessage.bits |= 1;
         enabledMessage.enabled = enabledValue;
         ProtoMessage enabledBuilt = enabledBuilder.build();
         // Throws NullPointerException if build returned null.
         enabledBuilt.getClass();
         return enabledBuilt;
      case 1:
         ResultKt.throwOnFailure(result);
         FlagsProto lockedInput = (FlagsProto)this.input;
         MessageBuilder lockedBuilder = (MessageBuilder)lockedInput.dynamicMethod(5, null);
         lockedBuilder.mergeFromInstance(lockedInput);
         if (!lockedBuilder.message.isMutable()) {
            lockedBuilder.ensureMutable();
         }

         boolean lockedValue = this.enabled;
         FlagsProto lockedMessage = (FlagsProto)lockedBuilder.message;
         FlagsProto lockedDefault = FlagsProto.DEFAULT_INSTANCE;
         // Same steps as kind 0 but with bit 2 and the locked field; bits 1 becomes 3.
         lockedMessage.bits |= 2;
         lockedMessage.locked = lockedValue;
         ProtoMessage lockedBuilt = lockedBuilder.build();
         lockedBuilt.getClass();
         return lockedBuilt;
      case 2:
         ResultKt.throwOnFailure(result);
         FlagsProto visibleInput = (FlagsProto)this.input;
         MessageBuilder visibleBuilder = (MessageBuilder)visibleInput.dynamicMethod(5, null);
         visibleBuilder.mergeFromInstance(visibleInput);
         if (!visibleBuilder.message.isMutable()) {
            visibleBuilder.ensureMutable();
         }

         boolean visibleValue = this.enabled;
         FlagsProto visibleMessage = (FlagsProto)visibleBuilder.message;
         FlagsProto visibleDefault = FlagsProto.DEFAULT_INSTANCE;
         // Bit 4 goes with visible; for example bits 3 becomes 7.
         visibleMessage.bits |= 4;
         visibleMessage.visible = visibleValue;
         ProtoMessage visibleBuilt = visibleBuilder.build();
         visibleBuilt.getClass();
         return visibleBuilt;
      // Kind 3 repeats the kind 0 steps on a NetworkPolicyProto, using bit 1 and its enabled
      // field.
      case 3:
         ResultKt.throwOnFailure(result);
         NetworkPolicyProto policyInput = (NetworkPolicyProto)this.input;
         MessageBuilder policyBuilder = (MessageBuilder)policyInput.dynamicMethod(5, null);
         policyBuilder.mergeFromInstance(policyInput);
         if (!policyBuilder.message.isMutable()) {
            policyBuilder.ensureMutable();
         }

         boolean policyValue = this.enabled;
         NetworkPolicyProto policyMessage = (NetworkPolicyProto)policyBuilder.message;
         NetworkPolicyProto policyDefault = NetworkPolicyProto.DEFAULT_INSTANCE;
         policyMessage.bits |= 1;
         policyMessage.enabled = policyValue;
         ProtoMessage policyBuilt = policyBuilder.build();
         policyBuilt.getClass();
         return policyBuilt;
      default:
         ResultKt.throwOnFailure(result);
         NetworkPolicyProto flagInput = (NetworkPolicyProto)this.input;
         MessageBuilder flagBuilder = (MessageBuilder)flagInput.dynamicMethod(5, null);
         flagBuilder.mergeFromInstance(flagInput);
         // Null check on the builder before its message is read.
         flagBuilder.getClass();
         if (!flagBuilder.message.isMutable()) {
            flagBuilder.ensureMutable();
         }

         boolean flagValue = this.enabled;
         NetworkPolicyProto flagMessage = (NetworkPolicyProto)flagBuilder.message;
         NetworkPolicyProto flagDefault = NetworkPolicyProto.DEFAULT_INSTANCE;
         // Bit 4 goes with flag; bits 1 becomes 5.
         flagMessage.bits |= 4;
         flagMessage.flag = flagValue;
         // Unlike the other kinds, the result comes from
         // ManagedConfigurationGrpc.getSettingsMessage given the builder, not from build.
         return ManagedConfigurationGrpc.getSettingsMessage(flagBuilder);
      }
   }

   @Override
   public final Continuation create(final Object value, final Continuation completion) {
      switch(this.kind) {
      case 0:
         ProtoBuilderCoroutine enabledCoroutine = new ProtoBuilderCoroutine(this.enabled, completion, 0);
         enabledCoroutine.input = value;
         return enabledCoroutine;
      case 1:
         ProtoBuilderCoroutine lockedCoroutine = new ProtoBuilderCoroutine(this.enabled, completion, 1, (byte[])null);
         lockedCoroutine.input = value;
         return lockedCoroutine;
      case 2:
         ProtoBuilderCoroutine visibleCoroutine = new ProtoBuilderCoroutine(this.enabled, completion, 2, (char[])null);
         visibleCoroutine.input = value;
         return visibleCoroutine;
      case 3:
         ProtoBuilderCoroutine policyCoroutine = new ProtoBuilderCoroutine(this.enabled, completion, 3, (short[])null);
         policyCoroutine.input = value;
         return policyCoroutine;
      // Any kind outside 0 to 3 becomes 4 in the new coroutine.
      default:
         ProtoBuilderCoroutine flagCoroutine = new ProtoBuilderCoroutine(this.enabled, completion, 4, (int[])null);
         flagCoroutine.input = value;
         return flagCoroutine;
      }
   }

   /**
    * Same as the three-argument constructor; the array argument is never read and only picks this
    * overload.
    */
   public ProtoBuilderCoroutine(final boolean enabled, final Continuation completion, final int kind, final byte[] unused) {
      super(2, completion);
      this.kind = kind;
      this.enabled = enabled;
   }

   public ProtoBuilderCoroutine(final boolean enabled, final Continuation completion, final int kind, final char[] unused) {
      super(2, completion);
      this.kind = kind;
      this.enabled = enabled;
   }

   public ProtoBuilderCoroutine(final boolean enabled, final Continuation completion, final int kind, final int[] unused) {
      super(2, completion);
      this.kind = kind;
      this.enabled = enabled;
   }

   public ProtoBuilderCoroutine(final boolean enabled, final Continuation completion, final int kind, final short[] unused) {
      super(2, completion);
      this.kind = kind;
      this.enabled = enabled;
   }
}

package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ChannelSubscriptionState extends Continuation2 {
   public Iterator iterator;
   public long timestamp;
   public Object result;
   public int flags;
   public final CommercialInstallationRepository owner;
   public List list;
   public Session session;
   public CommercialInstallation entry;
   public Candidate mapResult;
   public int index;
   public InstallationScope channel;
   public List pendingList;
   public List pendingItems;
   public Lookup lookup;
   public RuleSet ruleSet;
   public CommercialRecoveryMismatch currentMap;
   public Candidate currentMap2;

   public ChannelSubscriptionState(CommercialInstallationRepository owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of flags, then re-enters refreshInstallations with this same object, so
      // that call receives the marker together with the saved result.
      this.flags |= Integer.MIN_VALUE;
      return this.owner.refreshInstallations(this);
   }
}

/*
 * Holds a maintenance command together with a target snapshot and compares the pair by value.
 */
package unnamed;

public final class MaintenanceConfirmation {
	public final MaintenanceCommand 	command;
	public final MaintenanceTargetSnapshot 	target;

	public MaintenanceConfirmation(MaintenanceCommand 	command, MaintenanceTargetSnapshot 	target) {
		// getClass() throws NullPointerException for a null argument, so both fields are never
		// null, which hashCode relies on.
		command.getClass(); target.getClass();
		this.command = command; this.target = target;
	}

	@Override
	public boolean equals(Object other		)	{
		if (this == other) return true;
		if (!(other instanceof MaintenanceConfirmation)) return false;
		MaintenanceConfirmation m = (MaintenanceConfirmation) other;
		// Commands must be the very same instance, while targets are compared with
		// UiHelpers.safeEquals.
		if (!(this.command ==  m.command)) return false;
		if (!UiHelpers.safeEquals(this.target,  m.target)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int i = command.hashCode();
		
		i = (i * 31) + target.hashCode();
		return i;
	}

	@Override
	public String toString()	{
		StringBuilder sb = new StringBuilder(); sb.append("MaintenanceConfirmation");
		sb.append('(');
		sb.append("command=");
		sb.append(command);
		sb.append(", ");
		sb.append("target=");
		sb.append(target);
		sb.append(')');
		return sb.toString();
	}
}

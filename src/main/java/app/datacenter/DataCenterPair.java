/*
 * Describes a pair of environments, one for each of two data centers, and answers per-data-center
 * questions by using dc1Environment for DATA_CENTER_1 and dc2Environment for any other value. The
 * prefix is fixed in the constructor from the first environment alone: one value for the two
 * production entries, another for the rest. getName and getQualifiedName build on
 * getEnvironmentName, and getHosts returns a new array on each call.
 */
package app.datacenter;

import de.evtavo.securego.repos.DataCenter;

import kotlin.NoWhenBranchMatchedException;

import app.crash.NativeUtil;

import kotlin.jvm.internal.Intrinsics;

public final class DataCenterPair {
	public enum Environment {
		ETU,
		ITU,
		SATU,
		EDU,
		PRODUCTION1,
		PRODUCTION2;

		private Environment() {

		}
	}

	public final Environment dc1Environment;
	public final Environment dc2Environment;
	public final String prefix;
	/**
	 * Unlike the other fields, this one is not final; it starts from a fixed string, and no method
	 * here changes it.
	 */
	public String label = NativeUtil.getString(2743);

	public DataCenterPair(Environment dc1Environment, Environment dc2Environment) {
		this.dc1Environment = dc1Environment;
		this.dc2Environment = dc2Environment;
		switch (dc1Environment) {
			case PRODUCTION1:
			case PRODUCTION2: {
				prefix = NativeUtil.getString(2744);
				break;
			}
			case ETU:
			case ITU:
			case SATU:
			case EDU: {
				prefix = NativeUtil.getString(2745);
				break;
			}
			// Reached only if a constant is added to Environment without a matching case here.
			default: throw new NoWhenBranchMatchedException();
		}
	}

	public final String getEnvironmentName(DataCenter dc) {
		String environmentName;
		// Each environment maps to its own name string, so two data centers on the same
		// environment report the same name.
		switch (dc == DataCenter.DATA_CENTER_1 ? this.dc1Environment : this.dc2Environment) {
           case ETU: {
              environmentName = NativeUtil.getString(2751);
              break;
           }
           case ITU: {
              environmentName = NativeUtil.getString(2750);
              break;
           }
           case SATU: {
              environmentName = NativeUtil.getString(2749);
              break;
           }
           case EDU: {
              environmentName = NativeUtil.getString(2748);
              break;
           }
           case PRODUCTION1: {
              environmentName = NativeUtil.getString(2747);
              break;
           }
           case PRODUCTION2: {
              environmentName = NativeUtil.getString(2746);
              break;
           }
           default: throw new NoWhenBranchMatchedException();
		}

		return environmentName;
	}

	public final String[] getHosts(DataCenter dc) {
		Intrinsics.checkNotNullParameter(dc, NativeUtil.getString(2752));
		String singleHost = NativeUtil.getString(2753);
		String[] hosts;
		// ETU and ITU share one host, SATU gets two, EDU gets one, and the production entries get
		// three.
		switch (dc == DataCenter.DATA_CENTER_1 ? this.dc1Environment : this.dc2Environment) {
			case ETU:
			case ITU: {
				hosts = new String[]{singleHost};
				break;
			}
			case SATU: {
				hosts = new String[]{NativeUtil.getString(2758), NativeUtil.getString(2759)};
				break;
			}
			case EDU:
				hosts = new String[]{NativeUtil.getString(2757)};
				break;
			default: {
				String hostA = NativeUtil.getString(2754);
				String hostB = NativeUtil.getString(2755);
				String hostC = NativeUtil.getString(2756);
				// The default branch is reached only by the two production entries; the inner
				// throw covers a constant added later without a case.
				switch (dc == DataCenter.DATA_CENTER_1 ? this.dc1Environment : this.dc2Environment) {
					case PRODUCTION1:
					case PRODUCTION2:
						// The three hosts are listed in the reverse of the order in which they
						// were read above.
						hosts = new String[]{hostC, hostB, hostA};
						break;
					default: throw new NoWhenBranchMatchedException();
				}
			}
		}

		return hosts;
	}

	/**
	 * Returns the environment name followed by a fixed suffix.
	 */
	public final String getQualifiedName(DataCenter dc) {
		Intrinsics.checkNotNullParameter(dc, NativeUtil.getString(2760));
		return Intrinsics.stringPlus(this.getEnvironmentName(dc), NativeUtil.getString(2761));
	}

	/**
	 * Same result as getEnvironmentName; there is no null check here.
	 */
	public final String getName(DataCenter dc) {
		return getEnvironmentName(dc);
	}
}

// Stand-in for Fetch2's FileServerDownloader type (fetch2core, not served): downloads here never come from a Fetch file server.
package c.a.b;

public interface j {
}
